/*
 * Catalogue of power source presets held as two parallel arrays indexed by the INDEX_ constants:
 * getPowerSources returns display names and getProperties returns the matching source voltage
 * strings. Unlike the LED tables, each entry has only a voltage, so it is a plain String rather
 * than an object. Both getters return a new array on each call. Index 0 is Custom, with voltage
 * "-1".
 */
package com.zentarex.gebruiker.resistorled.power_source;

public class PowerSourceDatabase {

   /* Number of power sources constant */
   public static final int NUMBER_OF_POWER_SOURCES = 15;

   /* Power source indexes */
   public static final int INDEX_CUSTOM = 0;
   /**
    * Indexes are positions in both arrays and must stay in step with NUMBER_OF_POWER_SOURCES (15);
    * POWER_SOURCE_TYPE_DEFAULT in PowerSourcePrefs relies on index 1 being the 2x 1.5V battery.
    */
   public static final int INDEX_2X_1_5V_BATTERY = 1;
   public static final int INDEX_3X_1_5V_BATTERY = 2;
   public static final int INDEX_4X_1_5V_BATTERY = 3;
   public static final int INDEX_9V_BLOCK_BATTERY = 4;
   public static final int INDEX_3_7V_LI_ION_BATTERY = 5;
   public static final int INDEX_2X_3_7V_LI_ION_BATTERY = 6;
   public static final int INDEX_3X_3_7V_LI_ION_BATTERY = 7;
   public static final int INDEX_3_0V_LITHIUM_COIN_BATTERY = 8;
   public static final int INDEX_2X_3_0V_LITHIUM_COIN_BATTERY = 9;
   public static final int INDEX_3X_3_0V_LITHIUM_COIN_BATTERY = 10;
   public static final int INDEX_5V_POWER_SOURCE = 11;
   public static final int INDEX_6V_POWER_SOURCE = 12;
   public static final int INDEX_12V_POWER_SOURCE = 13;
   public static final int INDEX_24V_POWER_SOURCE = 14;

   /* Power sources */
   public String[] getPowerSources() {
      // Order follows the INDEX_ constants, so for example element 8 is the single 3.0V coin
      // battery.
      return new String[] {
              CUSTOM, _2X_1_5V_BATTERY, _3X_1_5V_BATTERY, _4X_1_5V_BATTERY, _9V_BLOCK_BATTERY,
              _3_7V_LI_ION_BATTERY, _2X_3_7V_LI_ION_BATTERY, _3X_3_7V_LI_ION_BATTERY,
              _3_0V_LITHIUM_COIN_BATTERY, _2X_3_0V_LITHIUM_COIN_BATTERY, _3X_3_0V_LITHIUM_COIN_BATTERY,
              _5V_POWER_SOURCE, _6V_POWER_SOURCE, _12V_POWER_SOURCE, _24V_POWER_SOURCE
      };
   }
   public static final String CUSTOM = "Custom";
   public static final String _2X_1_5V_BATTERY = "2x 1.5V Battery";
   public static final String _3X_1_5V_BATTERY = "3x 1.5V Battery";
   public static final String _4X_1_5V_BATTERY = "4x 1.5V Battery";
   public static final String _9V_BLOCK_BATTERY = "9V Block Battery";
   public static final String _3_7V_LI_ION_BATTERY = "3.7V Li-Ion Battery";
   public static final String _2X_3_7V_LI_ION_BATTERY = "2x 3.7V Li-Ion Battery";
   public static final String _3X_3_7V_LI_ION_BATTERY = "3x 3.7V Li-Ion Battery";
   public static final String _3_0V_LITHIUM_COIN_BATTERY = "3.0V Lithium Coin Battery";
   public static final String _2X_3_0V_LITHIUM_COIN_BATTERY = "2x 3.0V Lithium Coin Battery";
   public static final String _3X_3_0V_LITHIUM_COIN_BATTERY = "3x 3.0V Lithium Coin Battery";
   public static final String _5V_POWER_SOURCE = "5V Power Source";
   public static final String _6V_POWER_SOURCE = "6V Power Source";
   public static final String _12V_POWER_SOURCE = "12V Power Source";
   public static final String _24V_POWER_SOURCE = "24V Power Source";

   /* Source voltage constants */
   public static final String CUSTOM_VOLTAGE = "-1";
   /**
    * Multi-cell voltages are the cell count times the cell voltage, for example 3 x 3.7 = 11.1.
    * Several sources share a value, since "3", "6" and "9" each occur more than once, so a voltage
    * alone cannot be mapped back to one index.
    */
   public static final String _2X_1_5V_BATTERY_VOLTAGE = "3";
   public static final String _3X_1_5V_BATTERY_VOLTAGE = "4.5";
   public static final String _4X_1_5V_BATTERY_VOLTAGE = "6";
   public static final String _9V_BLOCK_BATTERY_VOLTAGE = "9";
   public static final String _3_7V_LI_ION_BATTERY_VOLTAGE = "3.7";
   public static final String _2X_3_7V_LI_ION_BATTERY_VOLTAGE = "7.4";
   public static final String _3X_3_7V_LI_ION_BATTERY_VOLTAGE = "11.1";
   public static final String _3_0V_LITHIUM_COIN_BATTERY_VOLTAGE = "3";
   public static final String _2X_3_0V_LITHIUM_COIN_BATTERY_VOLTAGE = "6";
   public static final String _3X_3_0V_LITHIUM_COIN_BATTERY_VOLTAGE = "9";
   public static final String _5V_POWER_SOURCE_VOLTAGE = "5";
   public static final String _6V_POWER_SOURCE_VOLTAGE = "6";
   public static final String _12V_POWER_SOURCE_VOLTAGE = "12";
   public static final String _24V_POWER_SOURCE_VOLTAGE = "24";

   /* Power source properties */
   public String[] getProperties() {
      // Same order as getPowerSources, so getProperties()[INDEX_12V_POWER_SOURCE] at index 13 is
      // "12".
      return new String[] {
              CUSTOM_VOLTAGE, _2X_1_5V_BATTERY_VOLTAGE, _3X_1_5V_BATTERY_VOLTAGE,
              _4X_1_5V_BATTERY_VOLTAGE, _9V_BLOCK_BATTERY_VOLTAGE, _3_7V_LI_ION_BATTERY_VOLTAGE,
              _2X_3_7V_LI_ION_BATTERY_VOLTAGE, _3X_3_7V_LI_ION_BATTERY_VOLTAGE,
              _3_0V_LITHIUM_COIN_BATTERY_VOLTAGE, _2X_3_0V_LITHIUM_COIN_BATTERY_VOLTAGE,
              _3X_3_0V_LITHIUM_COIN_BATTERY_VOLTAGE, _5V_POWER_SOURCE_VOLTAGE, _6V_POWER_SOURCE_VOLTAGE,
              _12V_POWER_SOURCE_VOLTAGE, _24V_POWER_SOURCE_VOLTAGE
      };
   }
}
