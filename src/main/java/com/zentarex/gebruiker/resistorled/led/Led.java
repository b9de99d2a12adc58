/*
 * Immutable record pairing an LED forward voltage with its driving current, both held as the
 * strings passed to the constructor.
 */
package com.zentarex.gebruiker.resistorled.led;

public class Led {

   /* Public class definition */
   public Led(String forwardVoltage, String current) {
      this.forwardVoltage = forwardVoltage;
      this.current = current;
   }

   public String getForwardVoltage() { return forwardVoltage; }
   public String getCurrent() { return current; }


   /* Private variables */
   private final String forwardVoltage;
   private final String current;
}
