/*
 * Stores the chosen power source type index and its voltage string through the inherited Prefs int
 * and string helpers under fixed keys, with defaults for the 2x 1.5V battery.
 */
package com.zentarex.gebruiker.resistorled.power_source;

import android.content.Context;

import com.zentarex.gebruiker.resistorled.utility.Prefs;

public class PowerSourcePrefs extends Prefs {

   /* Maximum constant */
   public static final String MAXIMUM_SOURCE_VOLTAGE = "1000";

   /* Public class definition */
   public PowerSourcePrefs(Context context) {
      super(context);
   }

   public int getPowerSourceType() {
      return getIntPreferences(POWER_SOURCE_TYPE, POWER_SOURCE_TYPE_DEFAULT);
   }
   public void setPowerSourceType(int powerSourceType) {
      setIntPreferences(POWER_SOURCE_TYPE, powerSourceType);
   }
   public String getPowerSourceVoltage() {
      return getStringPreferences(POWER_SOURCE_VOLTAGE, POWER_SOURCE_VOLTAGE_DEFAULT);
   }
   public void setPowerSourceVoltage(String powerSourceVoltage) {
      setStringPreferences(POWER_SOURCE_VOLTAGE, powerSourceVoltage);
   }

   /* Private variables */
   private static final String POWER_SOURCE_TYPE = "PowerSourceType";
   /**
    * Index 1 is PowerSourceDatabase.INDEX_2X_1_5V_BATTERY and "3" is its voltage; type and voltage
    * are stored separately, so these two defaults must be changed together.
    */
   private static final int POWER_SOURCE_TYPE_DEFAULT = 1;  // 2x 1.5V Battery
   private static final String POWER_SOURCE_VOLTAGE = "PowerSourceVoltage";
   private static final String POWER_SOURCE_VOLTAGE_DEFAULT = "3"; // 2x 1.5V = 3V
}
