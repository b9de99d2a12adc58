/*
 * Drives the calculator screen of a freshly started MainActivity through its real widgets and
 * checks the text, preferences, band colours and drawing that follow. Each test builds a new
 * activity in setUp, changes a spinner, an edit text or a button, and reads the result back with
 * the small helpers for text, band colour and LED image. A spinner choice reaches the fields only
 * after the main looper runs, while typed text is checked at once. The expected numbers fit
 * default inputs of a 3 V source and a 1.6 V LED at 15 mA, so (3 − 1.6) V / 0.015 A ≈ 93.3 Ω.
 */
package com.zentarex.gebruiker.resistorled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zentarex.gebruiker.resistorled.circuit.CircuitView;
import com.zentarex.gebruiker.resistorled.led.LedDatabase;
import com.zentarex.gebruiker.resistorled.led.LedPrefs;
import com.zentarex.gebruiker.resistorled.power_source.PowerSourceDatabase;
import com.zentarex.gebruiker.resistorled.power_source.PowerSourcePrefs;
import com.zentarex.gebruiker.resistorled.resistor.ResistorLed;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so the calculator has shown
        // its first result before any test acts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String text(int id) {
        // Works for EditText as well, since it extends TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int bandColor(int id) {
        // Each band's background must be a ColorDrawable; any other drawable makes this cast throw
        // ClassCastException.
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    private int color(int id) {
        // Resolves a colour resource to its ARGB int so it can be compared with a band's drawable
        // colour.
        return activity.getResources().getColor(id);
    }

    private int ledImage() {
        ImageView imageView = activity.findViewById(R.id.image_view_led_type);
        // The shadow records which drawable resource the image was loaded from, so resource ids
        // are compared rather than pixels.
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pickingLedTypeFillsValuesAndRecalculates() {
        Spinner spinner = activity.findViewById(R.id.spinner_led_type);
        spinner.setSelection(LedDatabase.INDEX_BLUE_STANDARD);
        // The spinner delivers its selection through a posted message, so the looper must run
        // before the listener fills the fields.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2.9", text(R.id.edit_text_forward_voltage));
        assertEquals("15", text(R.id.edit_text_current));
        assertEquals(R.drawable.ic_led_blue, ledImage());
        LedPrefs ledPrefs = new LedPrefs(activity);
        assertEquals("2.9", ledPrefs.getForwardVoltage());
        assertEquals(LedDatabase.INDEX_BLUE_STANDARD, ledPrefs.getLedType());
        // (3 V − 2.9 V) / 15 mA ≈ 6.67 Ω; the source keeps its default while the LED changes.
        assertEquals("6.67 \u2126", text(R.id.text_view_resistance));
    }

    @Test
    public void typingLedValuesSwitchesToCustom() {
        EditText current = activity.findViewById(R.id.edit_text_current);
        // Typing fires the field's listener at once, with no looper step, and a value that no
        // longer matches a listed LED turns the spinner to the custom entry.
        current.setText("20");

        Spinner spinner = activity.findViewById(R.id.spinner_led_type);
        assertEquals(LedDatabase.INDEX_CUSTOM, spinner.getSelectedItemPosition());
        assertEquals(R.drawable.ic_led_gray, ledImage());
        LedPrefs ledPrefs = new LedPrefs(activity);
        assertEquals("20", ledPrefs.getCurrent());
        assertEquals(LedDatabase.INDEX_CUSTOM, ledPrefs.getLedType());
        // (3 − 1.6) V / 20 mA = 70 Ω.
        assertEquals("70 \u2126", text(R.id.text_view_resistance));

        EditText forwardVoltage = activity.findViewById(R.id.edit_text_forward_voltage);
        forwardVoltage.setText("");
        // An empty field is stored as "0", which the calculation then refuses with the
        // forward-voltage error.
        assertEquals("0", ledPrefs.getForwardVoltage());
        assertEquals(ResistorLed.ERROR_FORWARD_VOLTAGE, text(R.id.text_view_resistance));
    }

    @Test
    public void powerSourceFromSpinnerOrTyped() {
        Spinner spinner = activity.findViewById(R.id.spinner_source_voltage);
        spinner.setSelection(PowerSourceDatabase.INDEX_12V_POWER_SOURCE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12", text(R.id.edit_text_source_voltage));
        // (12 − 1.6) V / 15 mA ≈ 693.3 Ω, shown with three significant figures.
        assertEquals("693 \u2126", text(R.id.text_view_resistance));

        EditText voltage = activity.findViewById(R.id.edit_text_source_voltage);
        voltage.setText("5");
        assertEquals(PowerSourceDatabase.INDEX_CUSTOM, spinner.getSelectedItemPosition());
        PowerSourcePrefs powerSourcePrefs = new PowerSourcePrefs(activity);
        assertEquals("5", powerSourcePrefs.getPowerSourceVoltage());
        assertEquals(PowerSourceDatabase.INDEX_CUSTOM, powerSourcePrefs.getPowerSourceType());
        // (5 − 1.6) V / 15 mA ≈ 226.7 Ω, rounded to 227.
        assertEquals("227 \u2126", text(R.id.text_view_resistance));
    }

    @Test
    public void seriesAndParallelButtonsStayWithinOneToFifty() {
        Button ledDecrement = activity.findViewById(R.id.button_led_series_decrement);
        Button ledIncrement = activity.findViewById(R.id.button_led_series_increment);
        Button parallelIncrement = activity.findViewById(R.id.button_series_parallel_increment);
        Button parallelDecrement = activity.findViewById(R.id.button_series_parallel_decrement);

        // Both counts start at one, so these clicks check the lower limit.
        ledDecrement.performClick();
        parallelDecrement.performClick();
        assertEquals("1", text(R.id.text_view_led_series));
        assertEquals("1", text(R.id.text_view_series_parallel));

        ((EditText) activity.findViewById(R.id.edit_text_source_voltage)).setText("12");
        ledIncrement.performClick();
        assertEquals("2", text(R.id.text_view_led_series));
        // Two LEDs in series: (12 − 2 × 1.6) V / 15 mA ≈ 586.7 Ω.
        assertEquals("587 \u2126", text(R.id.text_view_resistance));

        // Fifty clicks from one would reach 51 without the upper limit.
        for (int click = 0; click < 50; click++) {
            parallelIncrement.performClick();
        }
        assertEquals("50", text(R.id.text_view_series_parallel));
        // The resistance is worked out per branch, so the number of parallel branches leaves it
        // unchanged.
        assertEquals("587 \u2126", text(R.id.text_view_resistance));
    }

    @Test
    public void resultsShowRecommendedResistorAndBands() {
        // 93.3 Ω from the defaults, and 1.4 V × 15 mA = 21 mW.
        assertEquals("93.3 \u2126", text(R.id.text_view_resistance));
        assertEquals("21 mW", text(R.id.text_view_power_rating));
        assertEquals("Recommended resistor (E12)", text(R.id.text_view_recommend_resistor_label));
        // 93.3 × 0.95 ≈ 88.7, so E12's 82 is too low and 100 is taken; the smallest common rating,
        // 125 mW, covers 21 mW.
        assertEquals("100 \u2126 | 125 mW", text(R.id.text_view_recommend_resistor_properties));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_resistor_four_band).getVisibility());
        // 100 Ω reads brown 1, black 0, brown for ×10, and silver for the 10 % tolerance of E12.
        assertEquals(color(R.color.brown), bandColor(R.id.view_four_band_first_digit));
        assertEquals(color(R.color.black), bandColor(R.id.view_four_band_second_digit));
        assertEquals(color(R.color.brown), bandColor(R.id.view_four_band_multiplier));
        assertEquals(color(R.color.silver), bandColor(R.id.view_four_band_tolerance));
    }

    @Test
    public void invalidInputShowsMessageAndNeutralBands() {
        ((EditText) activity.findViewById(R.id.edit_text_source_voltage)).setText("1");

        // 1 V is below the 1.6 V the LED needs, so every result field shows the same error.
        assertEquals(ResistorLed.ERROR_SOURCE_VOLTAGE_LOW, text(R.id.text_view_resistance));
        assertEquals(ResistorLed.ERROR_SOURCE_VOLTAGE_LOW, text(R.id.text_view_power_rating));
        assertEquals(ResistorLed.ERROR_SOURCE_VOLTAGE_LOW, text(R.id.text_view_recommend_resistor_properties));
        // With no valid value, all four bands fall back to the neutral colour.
        int neutral = color(R.color.neutral);
        assertEquals(neutral, bandColor(R.id.view_four_band_first_digit));
        assertEquals(neutral, bandColor(R.id.view_four_band_second_digit));
        assertEquals(neutral, bandColor(R.id.view_four_band_multiplier));
        assertEquals(neutral, bandColor(R.id.view_four_band_tolerance));
    }

    @Test
    public void fieldsRefuseTooLargeValuesThirdDecimalsAndLetters() {
        EditText voltage = activity.findViewById(R.id.edit_text_source_voltage);
        voltage.setText("100");
        // "1000.5" would pass the field's limit, so the append is dropped and a toast says why.
        voltage.getText().append("0.5");
        assertEquals("100", voltage.getText().toString());
        assertEquals("Value too large.", ShadowToast.getTextOfLatestToast());

        voltage.setText("1.2");
        voltage.getText().append("5");
        // A third decimal and a letter are both refused, leaving the two-decimal value.
        voltage.getText().append("1");
        voltage.getText().append("a");
        assertEquals("1.25", voltage.getText().toString());

        EditText current = activity.findViewById(R.id.edit_text_current);
        // The current field refuses the decimal point but takes the zero, giving 150 from 15; two
        // more zeros would push it past its limit.
        current.getText().append(".");
        current.getText().append("0");
        assertEquals("150", current.getText().toString());
        current.getText().append("00");
        assertEquals("150", current.getText().toString());
    }

    /**
     * Native graphics make the canvas draw real pixels, which the pixel comparison at the end
     * needs.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circuitViewMeasuresAndDrawsEachBranch() {
        CircuitView circuitView = activity.findViewById(R.id.circuit_view);
        // One symbol is 40 dp, turned into pixels with the screen density.
        int symbolSize = (int) (40 * activity.getResources().getDisplayMetrics().density);
        // Specs of 0 are UNSPECIFIED in both directions, so the view reports the size it wants.
        circuitView.measure(0, 0);
        // Source, branch start, resistor, one LED, minus and a space across; a branch and a space above and below.
        assertSize(circuitView, 6, 3, symbolSize);
        Bitmap oneBranch = draw(circuitView);

        // One more LED in series and two more branches give two LEDs per branch and three
        // branches.
        activity.findViewById(R.id.button_led_series_increment).performClick();
        activity.findViewById(R.id.button_series_parallel_increment).performClick();
        activity.findViewById(R.id.button_series_parallel_increment).performClick();
        circuitView.measure(0, 0);
        // One more LED and the parallel wiring on both sides across, three branches down.
        assertSize(circuitView, 9, 5, symbolSize);

        Bitmap threeBranches = draw(circuitView);
        // The LED of the second branch is drawn where the single branch had nothing.
        int x = 5 * symbolSize + symbolSize / 8;
        // x is an eighth of a symbol into column 5 and y the middle of row 2, counting from zero;
        // for one branch row 2 is the empty space below it.
        int y = 2 * symbolSize + symbolSize / 2;
        assertNotEquals(oneBranch.getPixel(x, y), threeBranches.getPixel(x, y));
    }

    /**
     * The measured size holds the symbols and is rounded up to less than one symbol more.
     */
    private static void assertSize(View view, int across, int down, int symbolSize) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // With a 40-pixel symbol, six across allow a width from 240 to 279 pixels.
        assertTrue(width + " wide", width >= across * symbolSize && width < (across + 1) * symbolSize);
        assertTrue(height + " high", height >= down * symbolSize && height < (down + 1) * symbolSize);
    }

    private static Bitmap draw(View view) {
        // The view needs bounds before draw, so it is laid out at its measured size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // The 400 extra pixels each way keep pixel reads inside the bitmap even where the drawn
        // view is smaller than the point read.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth() + 400, view.getMeasuredHeight() + 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
