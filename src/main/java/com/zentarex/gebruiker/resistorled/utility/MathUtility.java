/*
 * Integer helpers for rounding up to a multiple and testing for evenness.
 */
package com.zentarex.gebruiker.resistorled.utility;

public class MathUtility {

    public int roundUp(int number, int multiple)
    {
        // Ex.: 7 and 5 give 10; 10 stays 10; a multiple of 0 throws ArithmeticException.
        return number + (multiple - number % multiple) % multiple;
    }

    public boolean isEven(int x) {
        return x % 2 == 0;
    }
}
