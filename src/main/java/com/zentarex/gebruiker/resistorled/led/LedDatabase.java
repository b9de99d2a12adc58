/*
 * Catalogue of LED presets kept as three parallel tables addressed by one integer index:
 * getLedTypes gives display names, getProperties gives the matching Led voltage and current pairs,
 * and getLedImageResource maps an index to a drawable. The INDEX_ constants are the shared key, so
 * position i in both arrays describes the same LED. Each getter builds a fresh array on every
 * call, so a caller that edits what it receives does not change later results. Entry 0 is Custom,
 * whose voltage and current are both "-1".
 */
package com.zentarex.gebruiker.resistorled.led;

import com.zentarex.gebruiker.resistorled.R;

public class LedDatabase {

   /* Number of LED types constant */
   public static final int NUMBER_OF_LED_TYPES = 16;

   /* LED type indexes constants */
   public static final int INDEX_CUSTOM = 0;
   /**
    * Each index equals the position of its LED in both getLedTypes and getProperties, and is the
    * value getLedImageResource switches on; inserting or reordering an entry means shifting every
    * later index, NUMBER_OF_LED_TYPES and both array literals together.
    */
   public static final int INDEX_RED_STANDARD = 1;
   public static final int INDEX_GREEN_STANDARD = 2;
   public static final int INDEX_YELLOW_STANDARD = 3;
   public static final int INDEX_ORANGE_STANDARD = 4;
   public static final int INDEX_BLUE_STANDARD = 5;
   public static final int INDEX_RED_LOW_CURRENT = 6;
   public static final int INDEX_GREEN_LOW_CURRENT = 7;
   public static final int INDEX_YELLOW_LOW_CURRENT = 8;
   public static final int INDEX_RED_SUPER_BRIGHT = 9;
   public static final int INDEX_GREEN_SUPER_BRIGHT = 10;
   public static final int INDEX_YELLOW_SUPER_BRIGHT = 11;
   public static final int INDEX_BLUE_SUPER_BRIGHT = 12;
   public static final int INDEX_WHITE_SUPER_BRIGHT = 13;
   public static final int INDEX_INFRARED = 14;
   public static final int INDEX_ULTRAVIOLET = 15;

   /* LED types */
   public String[] getLedTypes() {
      // Order must follow the INDEX_ constants, for example element 6 is RED_LOW_CURRENT to match
      // INDEX_RED_LOW_CURRENT = 6, and the 16 names match NUMBER_OF_LED_TYPES.
      return new String[] {
              CUSTOM, RED_STANDARD, GREEN_STANDARD, YELLOW_STANDARD, ORANGE_STANDARD,
              BLUE_STANDARD, RED_LOW_CURRENT, GREEN_LOW_CURRENT, YELLOW_LOW_CURRENT,
              RED_SUPER_BRIGHT, GREEN_SUPER_BRIGHT, YELLOW_SUPER_BRIGHT, BLUE_SUPER_BRIGHT,
              WHITE_SUPER_BRIGHT, INFRARED, ULTRAVIOLET
      };
   }
   public static final String CUSTOM = "Custom";
   public static final String RED_STANDARD = "Red Standard";
   public static final String GREEN_STANDARD = "Green Standard";
   public static final String YELLOW_STANDARD = "Yellow Standard";
   public static final String ORANGE_STANDARD = "Orange Standard";
   public static final String BLUE_STANDARD = "Blue Standard";
   public static final String RED_LOW_CURRENT = "Red Low Current";
   public static final String GREEN_LOW_CURRENT = "Green Low Current";
   public static final String YELLOW_LOW_CURRENT = "Yellow Low Current";
   public static final String RED_SUPER_BRIGHT = "Red Super Bright";
   public static final String GREEN_SUPER_BRIGHT = "Green Super Bright";
   public static final String YELLOW_SUPER_BRIGHT = "Yellow Super Bright";
   public static final String BLUE_SUPER_BRIGHT = "Blue Super Bright";
   public static final String WHITE_SUPER_BRIGHT = "White Super Bright";
   public static final String INFRARED = "Infrared (IR)";
   public static final String ULTRAVIOLET = "Ultraviolet (UV)";

   /* Forward voltage constants */
   public static final String CUSTOM_VOLTAGE = "-1";
   /**
    * Voltages are decimal strings rather than numbers, so any arithmetic on them needs parsing
    * first; Custom's "-1" would parse to a negative value, unlike every other entry here.
    */
   public static final String RED_STANDARD_VOLTAGE = "1.6";
   public static final String GREEN_STANDARD_VOLTAGE = "2.1";
   public static final String YELLOW_STANDARD_VOLTAGE = "2.2";
   public static final String ORANGE_STANDARD_VOLTAGE = "1.8";
   public static final String BLUE_STANDARD_VOLTAGE = "2.9";
   public static final String RED_LOW_CURRENT_VOLTAGE = "1.9";
   public static final String GREEN_LOW_CURRENT_VOLTAGE = "1.9";
   public static final String YELLOW_LOW_CURRENT_VOLTAGE = "2.1";
   public static final String RED_SUPER_BRIGHT_VOLTAGE = "2.4";
   public static final String GREEN_SUPER_BRIGHT_VOLTAGE = "3.3";
   public static final String YELLOW_SUPER_BRIGHT_VOLTAGE = "2.4";
   public static final String BLUE_SUPER_BRIGHT_VOLTAGE = "3.4";
   public static final String WHITE_SUPER_BRIGHT_VOLTAGE = "3.3";
   public static final String INFRARED_VOLTAGE = "1.3";
   public static final String ULTRAVIOLET_VOLTAGE = "3.2";

   /* Driving current constants */
   public static final String CUSTOM_CURRENT = "-1";
   /**
    * Currents are whole-number strings; the low-current entries use "5", and the infrared entry
    * uses "90", the largest in the table.
    */
   public static final String RED_STANDARD_CURRENT = "15";
   public static final String GREEN_STANDARD_CURRENT = "15";
   public static final String YELLOW_STANDARD_CURRENT = "15";
   public static final String ORANGE_STANDARD_CURRENT = "15";
   public static final String BLUE_STANDARD_CURRENT = "15";
   public static final String RED_LOW_CURRENT_CURRENT = "5";
   public static final String GREEN_LOW_CURRENT_CURRENT = "5";
   public static final String YELLOW_LOW_CURRENT_CURRENT = "5";
   public static final String RED_SUPER_BRIGHT_CURRENT = "20";
   public static final String GREEN_SUPER_BRIGHT_CURRENT = "20";
   public static final String YELLOW_SUPER_BRIGHT_CURRENT = "20";
   public static final String BLUE_SUPER_BRIGHT_CURRENT = "20";
   public static final String WHITE_SUPER_BRIGHT_CURRENT = "20";
   public static final String INFRARED_CURRENT = "90";
   public static final String ULTRAVIOLET_CURRENT = "20";

   /* LED properties */
   public Led[] getProperties() {
      // Builds one Led per index in the same order as getLedTypes, so
      // getProperties()[INDEX_BLUE_STANDARD] is the pair "2.9" and "15"; the LedPrefs defaults
      // "1.6" and "15" equal the RED_STANDARD entry at index 1.
      return new Led[] {
              new Led(CUSTOM_VOLTAGE, CUSTOM_CURRENT),
              new Led(RED_STANDARD_VOLTAGE, RED_STANDARD_CURRENT),
              new Led(GREEN_STANDARD_VOLTAGE, GREEN_STANDARD_CURRENT),
              new Led(YELLOW_STANDARD_VOLTAGE, YELLOW_STANDARD_CURRENT),
              new Led(ORANGE_STANDARD_VOLTAGE, ORANGE_STANDARD_CURRENT),
              new Led(BLUE_STANDARD_VOLTAGE, BLUE_STANDARD_CURRENT),
              new Led(RED_LOW_CURRENT_VOLTAGE, RED_LOW_CURRENT_CURRENT),
              new Led(GREEN_LOW_CURRENT_VOLTAGE, GREEN_LOW_CURRENT_CURRENT),
              new Led(YELLOW_LOW_CURRENT_VOLTAGE, YELLOW_LOW_CURRENT_CURRENT),
              new Led(RED_SUPER_BRIGHT_VOLTAGE, RED_SUPER_BRIGHT_CURRENT),
              new Led(GREEN_SUPER_BRIGHT_VOLTAGE, GREEN_SUPER_BRIGHT_CURRENT),
              new Led(YELLOW_SUPER_BRIGHT_VOLTAGE, YELLOW_SUPER_BRIGHT_CURRENT),
              new Led(BLUE_SUPER_BRIGHT_VOLTAGE, BLUE_SUPER_BRIGHT_CURRENT),
              new Led(WHITE_SUPER_BRIGHT_VOLTAGE, WHITE_SUPER_BRIGHT_CURRENT),
              new Led(INFRARED_VOLTAGE, INFRARED_CURRENT),
              new Led(ULTRAVIOLET_VOLTAGE, ULTRAVIOLET_CURRENT)
       };
    }

   /* LED image resources */
   public int getLedImageResource(int ledType) {
      // Colours share images across brightness variants: INDEX_RED_STANDARD, INDEX_RED_LOW_CURRENT
      // and INDEX_RED_SUPER_BRIGHT (1, 6 and 9) all return the red drawable.
      switch (ledType) {
         case INDEX_RED_STANDARD:
         case INDEX_RED_LOW_CURRENT:
         case INDEX_RED_SUPER_BRIGHT:
            return R.drawable.ic_led_red;

         case INDEX_GREEN_STANDARD:
         case INDEX_GREEN_LOW_CURRENT:
         case INDEX_GREEN_SUPER_BRIGHT:
            return R.drawable.ic_led_green;

         case INDEX_YELLOW_STANDARD:
         case INDEX_YELLOW_LOW_CURRENT:
         case INDEX_YELLOW_SUPER_BRIGHT:
            return R.drawable.ic_led_yellow;

         case INDEX_ORANGE_STANDARD:
            return R.drawable.ic_led_orange;

         case INDEX_BLUE_STANDARD:
         case INDEX_BLUE_SUPER_BRIGHT:
            return R.drawable.ic_led_blue;

         // Custom, white, infrared, ultraviolet and any out-of-range index such as -1 or 16 fall
         // through to the gray image rather than failing.
         default:
            return R.drawable.ic_led_gray;
      }
   }
}
