package com.zentarex.gebruiker.resistorled.utility;

import java.util.Calendar;

public class Copyright {

    private int publicationYear;

    private static final String COPY_RIGHT_SYMBOL = "\u00a9";

    public Copyright(int publicationYear) {

        this.publicationYear = publicationYear;
    }

    public String getCopyRight() {

        // The current year comes from the device clock on each call.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        if (currentYear == publicationYear) {
            return COPY_RIGHT_SYMBOL + " " + publicationYear;
        } else {
            return COPY_RIGHT_SYMBOL + " " + publicationYear + " - " + currentYear;
        }
    }
}
