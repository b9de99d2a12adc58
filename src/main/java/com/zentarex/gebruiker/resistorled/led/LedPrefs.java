/*
 * Stores an LED forward voltage, current and LedDatabase type index as string and int values
 * through the inherited Prefs getters and setters, each under its own fixed key. When nothing is
 * stored, the getters fall back to the Red Standard preset.
 */
package com.zentarex.gebruiker.resistorled.led;

import android.content.Context;

import com.zentarex.gebruiker.resistorled.utility.Prefs;

public class LedPrefs extends Prefs {

   /* Maximum constants */
   public static final String MAXIMUM_CURRENT = "10000";
   public static final String MAXIMUM_FORWARD_VOLTAGE = "1000";

   /* Public class definition */
   public LedPrefs(Context context) {
      super(context);
   }

   public String getForwardVoltage() {
      return getStringPreferences(FORWARD_VOLTAGE, FORWARD_VOLTAGE_DEFAULT);
   }
   public void setForwardVoltage(String forwardVoltage) {
      setStringPreferences(FORWARD_VOLTAGE, forwardVoltage);
   }
   public String getCurrent() {
      return getStringPreferences(CURRENT, CURRENT_DEFAULT);
   }
   public void setCurrent(String current) {
      setStringPreferences(CURRENT, current);
   }
   public int getLedType() {
      return getIntPreferences(LED_TYPE, LED_TYPE_DEFAULT);
   }
   public void setLedType(int ledType) {
      setIntPreferences(LED_TYPE, ledType);
   }

   /* Private variables */
   private static final String FORWARD_VOLTAGE = "ForwardVoltage";
   private static final String FORWARD_VOLTAGE_DEFAULT = "1.6"; // Red Standard
   private static final String CURRENT = "Current";
   private static final String CURRENT_DEFAULT = "15";           // Red Standard
   private static final String LED_TYPE = "LedType";
   /**
    * Default 1 equals LedDatabase.INDEX_RED_STANDARD, and the two string defaults equal that
    * entry's voltage and current, so changing one default alone would leave the type and values
    * out of step.
    */
   private static final int LED_TYPE_DEFAULT = 1;                // Red Standard
}
