package com.zentarex.gebruiker.resistorled.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zentarex.gebruiker.resistorled.R;
import com.zentarex.gebruiker.resistorled.calculator.ResistorCalculator;
import com.zentarex.gebruiker.resistorled.circuit.CircuitPrefs;
import com.zentarex.gebruiker.resistorled.circuit.CircuitView;
import com.zentarex.gebruiker.resistorled.led.Led;
import com.zentarex.gebruiker.resistorled.led.LedDatabase;
import com.zentarex.gebruiker.resistorled.led.LedPrefs;
import com.zentarex.gebruiker.resistorled.power_source.PowerSourceDatabase;
import com.zentarex.gebruiker.resistorled.power_source.PowerSourcePrefs;
import com.zentarex.gebruiker.resistorled.resistor.ResistorESeries;
import com.zentarex.gebruiker.resistorled.resistor.ResistorPrefs;
import com.zentarex.gebruiker.resistorled.resistor.bands.ResistorFiveBand;
import com.zentarex.gebruiker.resistorled.resistor.bands.ResistorFourBand;
import com.zentarex.gebruiker.resistorled.utility.Filter;
import com.zentarex.gebruiker.resistorled.utility.Formatter;

/**
 * Calculates the series resistor for an LED circuit from the LED, power source and LED series
 * inputs. Every input is written to its shared preferences first, and updateResistor then
 * recomputes from those preferences. The preferences, not the views, hold the current state.
 */
public class CalculatorFragment extends Fragment {

    /**
     * True when the text is being set in the EditTexts by software, false when text is being entered by the user.
     * Set to true when setting the text to prevent that side effects are triggered like changing the spinner to custom LED
     * back to false when setting the text is complete.
     */
    private boolean isEditing = false;

    /**
     * The root view of the view to inflate.
     */
    private View rootView;

    private CircuitView circuitView;

    private ImageView imageViewLed;
    private EditText editTextForwardVoltage;
    private EditText editTextCurrent;
    private Spinner spinnerLedType;
    private Spinner spinnerSourceVoltage;
    private EditText editTextSourceVoltage;

    private TextView textViewLedSeries;
    private TextView textViewSeriesParallel;

    private TextView textViewResistance;
    private TextView textViewPowerRating;
    private TextView textViewRecommendResistor;

    private View viewFirstDigitBand;
    private View viewSecondDigitBand;
    private View viewThirdDigitBand;
    private View viewMultiplierBand;
    private View viewToleranceBand;

    private ScrollView scrollViewMain;

    /**
     * The shared preferences of the current resistor colour code.
     */
    private ResistorPrefs resistorPrefs;

    /**
     * The shared preferences of the values of the current LED illuminator circuit.
     */
    private CircuitPrefs circuitPrefs;

    /**
     * The shared preferences of the LED that is set in the LED spinner.
     */
    private LedPrefs ledPrefs;

    /**
     * The shared preferences of the power source that is set in the power source spinner.
     */
    private PowerSourcePrefs powerSourcePrefs;

    private Formatter formatter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_resistor_led, container, false);
        formatter = new Formatter();
        // The preference objects must exist before the initialize methods below, because each
        // method reads its starting value from them.
        resistorPrefs = new ResistorPrefs(getContext());
        circuitPrefs = new CircuitPrefs(getContext());
        ledPrefs = new LedPrefs(getContext());
        powerSourcePrefs = new PowerSourcePrefs(getContext());

        // Order matters here. initializeViewsResistor must run before updateResistor, which writes
        // to the band views in both its normal and its error path. The spinner listeners use
        // EditTexts and the image view that are assigned further down. This works because a
        // Spinner reports its selection after layout, not from the setSelection calls made during
        // initialization.
        initializeScrollViewMain();
        initializeSpinnerLed();
        initializeImageViewLed();
        initializeEditTextForwardVoltage();
        initializeEditTextCurrent();
        initializeSpinnerSourceVoltage();
        initializeEditTextSourceVoltage();
        initializeCircuitView();
        initializeTextViewsCircuit();
        initializeButtonsLedSeries();
        initializeButtonsSeriesParallel();
        initializeTextViewResistance();
        initializeTextViewPowerRating();
        initializeTextViewsRecommendResistor();
        initializeViewsResistor();

        // Fills in the results once from the stored preferences, so they show before the user
        // changes anything.
        updateResistor();

        return rootView;
    }

    /**
     * Initialize the main ScrollView.
     */
    private void initializeScrollViewMain() {
        scrollViewMain = rootView.findViewById(R.id.scroll_view_main);
    }

    /**
     * Initializes the LED spinner.
     *
     * This creates an spinner of LED types. When a LED has been selected the set value of the forward voltage and current
     * inside the shared LED preferences will be overwritten and the EditTexts that displays these preferences on the screen
     * will display the new values.
     */
    private void initializeSpinnerLed() {
        spinnerLedType = rootView.findViewById(R.id.spinner_led_type);
        final LedDatabase ledDatabase = new LedDatabase();
        String[] ledTypes = ledDatabase.getLedTypes();
        final Led[] ledProperties = ledDatabase.getProperties();

        ArrayAdapter<String> spinnerLedTypeAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, ledTypes);
        spinnerLedTypeAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinnerLedType.setAdapter(spinnerLedTypeAdapter);
        // Restores the stored LED type, which must be a valid position in ledTypes. When the
        // spinner later reports this selection for a non-custom type, the listener writes the
        // database values over the stored forward voltage and current.
        spinnerLedType.setSelection(ledPrefs.getLedType());
        spinnerLedType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedType, long l) {

                // If custom is the selected type, the Forward Voltage and Current values do not need to be set because they are typed
                // in by the user.
                if(selectedType != LedDatabase.INDEX_CUSTOM) {
                    // ledProperties is indexed by spinner position, so getProperties must list the
                    // LEDs in the same order as getLedTypes.
                    Led led = ledProperties[selectedType];
                    String forwardVoltage = led.getForwardVoltage();
                    String current = led.getCurrent();

                    // Preferences of the new type LED
                    ledPrefs.setForwardVoltage(forwardVoltage);
                    ledPrefs.setCurrent(current);
                    ledPrefs.setLedType(selectedType);

                    // Sets the new LED type values.
                    // isEditing is used to determine if the values have been changed by the user or by the application.
                    // If the values are changed by the user, these values need to be changed to the custom LED
                    // If not, this is the spinner that changed the values so no need to change the spinner value.
                    isEditing = true;
                    editTextForwardVoltage.setText(forwardVoltage);
                    editTextCurrent.setText(current);
                    isEditing = false;
                    imageViewLed.setImageResource(ledDatabase.getLedImageResource(selectedType));

                    updateResistor();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Shows the image of the stored LED type, so it matches the spinner restored from the same
     * preference.
     */
    private void initializeImageViewLed() {
        imageViewLed = rootView.findViewById(R.id.image_view_led_type);
        LedDatabase ledDatabase = new LedDatabase();
        imageViewLed.setImageResource(ledDatabase.getLedImageResource(ledPrefs.getLedType()));
    }

    /**
     * Initializes the Forward Voltage EditText.
     *
     * It sets the value from LED Shared Preference and there is a listener that sets the value back to LED Shared Preference.
     * When the value is set, the LED spinner will be set to custom and LED image will be set to the custom LED image.
     */
    private void initializeEditTextForwardVoltage() {
        editTextForwardVoltage = rootView.findViewById(R.id.edit_text_forward_voltage);
        // The stored value is set before the watcher is added, so filling the field at start does
        // not switch the LED to custom.
        editTextForwardVoltage.setText(ledPrefs.getForwardVoltage());
        editTextForwardVoltage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // isEditing will be true if the value has been set by software (spinner-item) selection.
                if(!isEditing) {

                    int customLedImage = new LedDatabase().getLedImageResource(LedDatabase.INDEX_CUSTOM);
                    int customLedType = LedDatabase.INDEX_CUSTOM;

                    // If the text field is empty, it will return a zero.
                    String forwardVoltage = charSequence.length() > 0 ? formatter.stripLeadingAndTrailingZeros(charSequence.toString()) : "0";

                    ledPrefs.setForwardVoltage(forwardVoltage);
                    ledPrefs.setLedType(customLedType);
                    // This makes the spinner report INDEX_CUSTOM, which its listener ignores, so
                    // the typed value is kept and not overwritten by database values.
                    spinnerLedType.setSelection(customLedType);
                    imageViewLed.setImageResource(customLedImage);

                    updateResistor();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Filters are installed after the initial setText, so the stored value is shown without
        // passing through this filter. setFilters replaces any filters the EditText already had,
        // including ones set in the layout.
        Filter filter = new Filter(getContext());
        InputFilter inputFilterForwardVoltage = filter.getDecimalNumberInputFilter(LedPrefs.MAXIMUM_FORWARD_VOLTAGE);
        editTextForwardVoltage.setFilters(new InputFilter[]{ inputFilterForwardVoltage });
    }

    /**
     * Initializes the Current EditText.
     *
     * It sets the value from LED Shared Preference and there is a listener that sets the value back to LED Shared Preference.
     * When the value is set, the LED spinner will be set to custom and LED image will be set to the custom LED image.
     */
    private void initializeEditTextCurrent() {
        editTextCurrent = rootView.findViewById(R.id.edit_text_current);
        // Set before the watcher is added, for the same reason as the forward voltage field.
        editTextCurrent.setText(ledPrefs.getCurrent());
        editTextCurrent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // isEditing will be true if the value has been set by software (spinner-item) setSelection.
                if(!isEditing) {

                    int customLedImage = new LedDatabase().getLedImageResource(LedDatabase.INDEX_CUSTOM);
                    int customLedType = LedDatabase.INDEX_CUSTOM;

                    // If the text field is empty, it will return a zero.
                    String current = charSequence.length() > 0 ? formatter.stripLeadingAndTrailingZeros(charSequence.toString()) : "0";

                    ledPrefs.setCurrent(current);
                    ledPrefs.setLedType(customLedType);
                    spinnerLedType.setSelection(customLedType);
                    imageViewLed.setImageResource(customLedImage);

                    updateResistor();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        Filter filter = new Filter(getContext());
        // Current is limited to whole numbers, while forward voltage and source voltage accept
        // decimals.
        InputFilter inputFilterCurrent = filter.getIntegerNumberInputFilter(LedPrefs.MAXIMUM_CURRENT);
        editTextCurrent.setFilters(new InputFilter[]{ inputFilterCurrent });
    }

    /**
     * Initializes the source voltage spinner.
     *
     * This creates an spinner of power source types. When a power source has been selected the set value of the voltage
     * inside the power source shared preferences will be overwritten and the EditText that displays the preference on the screen
     * will display the new values.
     */
    private void initializeSpinnerSourceVoltage() {

        spinnerSourceVoltage = rootView.findViewById(R.id.spinner_source_voltage);
        PowerSourceDatabase powerSourceDatabase = new PowerSourceDatabase();
        String[] powerSources = powerSourceDatabase.getPowerSources();
        final String[] powerSourceProperties = powerSourceDatabase.getProperties();
        ArrayAdapter<String> spinnerPowerSourceAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, powerSources);
        spinnerPowerSourceAdapter.setDropDownViewResource(android.R.layout.select_dialog_singlechoice);
        spinnerSourceVoltage.setAdapter(spinnerPowerSourceAdapter);
        // Restores the stored power source. When the spinner reports this selection for a
        // non-custom type, the listener writes that source's voltage back over the stored value.
        spinnerSourceVoltage.setSelection(powerSourcePrefs.getPowerSourceType());

        spinnerSourceVoltage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selectedType, long l) {

                // If custom is the selected type, the power source voltage value does not need to be set because it is typed
                // in by the user. So this position does not need to be taken in consideration.
                if(selectedType != PowerSourceDatabase.INDEX_CUSTOM) {

                    // powerSourceProperties holds one voltage per spinner position, in the same
                    // order as getPowerSources.
                    String powerSourceVoltage = powerSourceProperties[selectedType];

                    // Preferences of the new power source
                    powerSourcePrefs.setPowerSourceVoltage(powerSourceVoltage);
                    powerSourcePrefs.setPowerSourceType(selectedType);

                    // Sets the new power source voltage value.
                    // isEditing is used to determine if the value has been changed by the user or by the application.
                    // If the value is changed by the user, this value need to be changed to the custom power source
                    // If not, this is the spinner that changed the voltage value so no need to change the spinner value.
                    isEditing = true;
                    editTextSourceVoltage.setText(powerSourceVoltage);
                    isEditing = false;

                    updateResistor();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Initializes the Source Voltage EditText.
     *
     * It sets the value from Power Source Shared Preference and there is a listener that sets the value back to Power Source Shared Preference.
     * When the value is set, the power source spinner will be set to custom voltage position.
     */
    private void initializeEditTextSourceVoltage() {
        editTextSourceVoltage = rootView.findViewById(R.id.edit_text_source_voltage);
        // Set before the watcher is added, so the start value does not switch the spinner to
        // custom.
        editTextSourceVoltage.setText(powerSourcePrefs.getPowerSourceVoltage());
        editTextSourceVoltage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // isEditing will be set to true if the value has been set by software (spinner-item) setSelection.
                if(!isEditing) {

                    int customType = PowerSourceDatabase.INDEX_CUSTOM;

                    // If the text field is empty, it will return a zero.
                    String powerSourceVoltage = charSequence.length() > 0 ? formatter.stripLeadingAndTrailingZeros(charSequence.toString()) : "0";

                    powerSourcePrefs.setPowerSourceVoltage(powerSourceVoltage);
                    powerSourcePrefs.setPowerSourceType(customType);
                    // The spinner listener ignores INDEX_CUSTOM, so this does not overwrite the
                    // typed voltage. Unlike the LED fields, there is no image to change.
                    spinnerSourceVoltage.setSelection(customType);

                    updateResistor();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        Filter filter = new Filter(getContext());
        InputFilter inputFilterPowerSourceVoltage = filter.getDecimalNumberInputFilter(PowerSourcePrefs.MAXIMUM_SOURCE_VOLTAGE);
        editTextSourceVoltage.setFilters(new InputFilter[]{ inputFilterPowerSourceVoltage });
    }

    /**
     * Initializes the circuit view.
     *
     * Draws the LED illuminator circuit and sets a touch listener so the user can scroll inside the LED series without a conflict
     * with the main ScrollView.
     */
    private void initializeCircuitView() {
        circuitView = rootView.findViewById(R.id.circuit_view);
        circuitView.drawCircuit(circuitPrefs.getLedSeries(), circuitPrefs.getSeriesParallel());

        // Allow scrolling for LED Series when touching the CircuitView and disable scrolling for the Main Scroll View.
        circuitView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // When pressing down, the main ScrollView will be disabled so there is no conflict
                        scrollViewMain.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        // When releasing the main ScrollView will be enabled so the main activity can be scrolled again if needed.
                        scrollViewMain.requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Not consuming the event lets CircuitView handle the touch itself, so the LED
                // series still scrolls.
                return false;
            }
        });
    }

    /**
     * Initializes the LED Series and Series Parallel Text Views.
     */
    private void initializeTextViewsCircuit() {
        textViewLedSeries = rootView.findViewById(R.id.text_view_led_series);
        textViewSeriesParallel = rootView.findViewById(R.id.text_view_series_parallel);

        // The counts are passed as Strings, because an int passed to setText would be taken as a
        // string resource id.
        textViewLedSeries.setText(String.valueOf(circuitPrefs.getLedSeries()));
        textViewSeriesParallel.setText(String.valueOf(circuitPrefs.getSeriesParallel()));
    }

    /**
     * Initializes the up and down arrows for going through the LED series.
     */
    private void initializeButtonsLedSeries() {
        Button buttonLedSeriesDecrement = rootView.findViewById(R.id.button_led_series_decrement);
        Button buttonLedSeriesIncrement = rootView.findViewById(R.id.button_led_series_increment);

        buttonLedSeriesDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The new value is read back from circuitPrefs for the drawing, the label and the
                // calculation, so whatever limit circuitPrefs applies is what is shown.
                circuitPrefs.decreaseLedSeries();
                circuitView.drawCircuit(circuitPrefs.getLedSeries(), circuitPrefs.getSeriesParallel());
                textViewLedSeries.setText(String.valueOf(circuitPrefs.getLedSeries()));
                updateResistor();

            }
        });

        buttonLedSeriesIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                circuitPrefs.increaseLedSeries();
                circuitView.drawCircuit(circuitPrefs.getLedSeries(), circuitPrefs.getSeriesParallel());
                textViewLedSeries.setText(String.valueOf(circuitPrefs.getLedSeries()));
                updateResistor();
            }
        });
    }

    /**
     * Initializes the up and down arrows for going through the series parallel.
     */
    private void initializeButtonsSeriesParallel() {
        Button buttonSeriesParallelDecrement = rootView.findViewById(R.id.button_series_parallel_decrement);
        Button buttonSeriesParallelIncrement = rootView.findViewById(R.id.button_series_parallel_increment);

        buttonSeriesParallelDecrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // updateResistor passes only the LED series count to the calculator. This count
                // changes the drawing and the label, but not the computed values.
                circuitPrefs.decreaseSeriesParallel();
                circuitView.drawCircuit(circuitPrefs.getLedSeries(), circuitPrefs.getSeriesParallel());
                textViewSeriesParallel.setText(String.valueOf(circuitPrefs.getSeriesParallel()));
                updateResistor();
            }
        });

        buttonSeriesParallelIncrement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                circuitPrefs.increaseSeriesParallel();
                circuitView.drawCircuit(circuitPrefs.getLedSeries(), circuitPrefs.getSeriesParallel());
                textViewSeriesParallel.setText(String.valueOf(circuitPrefs.getSeriesParallel()));
                updateResistor();
            }
        });
    }

    private void initializeTextViewResistance() {
        textViewResistance = rootView.findViewById(R.id.text_view_resistance);
    }

    private void initializeTextViewPowerRating() {
        textViewPowerRating = rootView.findViewById(R.id.text_view_power_rating);
    }

    private void initializeTextViewsRecommendResistor() {
        TextView textViewRecommendResistorLabel = rootView.findViewById(R.id.text_view_recommend_resistor_label);
        // The E-series is read once here, so the title reflects the setting at the time the view
        // is created.
        String titleRecommendResistor = formatter.getFormattedResistanceTitle(getContext(), resistorPrefs.getESeries());
        textViewRecommendResistorLabel.setText(titleRecommendResistor);
        textViewRecommendResistor = rootView.findViewById(R.id.text_view_recommend_resistor_properties);
    }

    /**
     * Initializes the four or five band resistor colours.
     *
     * Get number of bands.
     * Displays either the four or five band colour areas.
     */
    private void initializeViewsResistor() {
        View fourBandResistor = rootView.findViewById(R.id.layout_resistor_four_band);
        View fiveBandResistor = rootView.findViewById(R.id.layout_resistor_five_band);

        // The number of bands is read once, when the view is created. viewThirdDigitBand is only
        // assigned in the five-band branch and stays null for four bands. That is why
        // updateResistor touches it only when five rings are set.
        if(resistorPrefs.getNumberOfRings() == ResistorFourBand.NUMBER_OF_RINGS) {
            fourBandResistor.setVisibility(View.VISIBLE);
            fiveBandResistor.setVisibility(View.GONE);

            viewFirstDigitBand = rootView.findViewById(R.id.view_four_band_first_digit);
            viewSecondDigitBand = rootView.findViewById(R.id.view_four_band_second_digit);
            viewMultiplierBand = rootView.findViewById(R.id.view_four_band_multiplier);
            viewToleranceBand = rootView.findViewById(R.id.view_four_band_tolerance);
        } else {
            fourBandResistor.setVisibility(View.GONE);
            fiveBandResistor.setVisibility(View.VISIBLE);

            viewFirstDigitBand = rootView.findViewById(R.id.view_five_band_first_digit);
            viewSecondDigitBand = rootView.findViewById(R.id.view_five_band_second_digit);
            viewThirdDigitBand = rootView.findViewById(R.id.view_five_band_third_digit);
            viewMultiplierBand = rootView.findViewById(R.id.view_five_band_multiplier);
            viewToleranceBand = rootView.findViewById(R.id.view_five_band_tolerance);
        }
    }

    /**
     * Update the resistor colour code, resistance and power rating with the results from the subroutines.
     *
     * Any values that trigger a RuntimeException will be handled and the exception message will be put into the TextViews.
     */
    private void updateResistor() {
        // Any RuntimeException from the calculator, the formatter or the band colour lookups ends
        // here. Its message replaces all three results, and every band turns neutral.
        try {

            ResistorCalculator resistorCalculator = new ResistorCalculator();

            // Inputs for current resistance, current resistance power rating, recommended resistor and recommended power rating.
            String powerSourceVoltage = powerSourcePrefs.getPowerSourceVoltage();
            String forwardVoltage = ledPrefs.getForwardVoltage();
            String current = ledPrefs.getCurrent();
            int ledSeries = circuitPrefs.getLedSeries();
            String recommendedResistorType = resistorPrefs.getESeries();

            // Calculations
            String currentResistance = resistorCalculator.getCalculatedResistance(powerSourceVoltage, forwardVoltage, current, ledSeries);
            String currentPowerRating = resistorCalculator.getCalculatedPowerRating(powerSourceVoltage, forwardVoltage, current, ledSeries);
            String recommendedResistor = resistorCalculator.getRecommendResistance(powerSourceVoltage, forwardVoltage, current, ledSeries, recommendedResistorType);
            String recommendedPowerRating = resistorCalculator.getRecommendPowerRating(powerSourceVoltage, forwardVoltage, current, ledSeries);

            // Update
            textViewResistance.setText(formatter.getFormattedResistance(currentResistance));
            textViewPowerRating.setText(formatter.getFormattedPowerRating(currentPowerRating));
            textViewRecommendResistor.setText(formatter.getFormattedRecommendResistor(recommendedResistor, recommendedPowerRating));

            // The colour bands show the recommended E-series value, not the exact calculated
            // resistance.
            if(resistorPrefs.getNumberOfRings() == ResistorFourBand.NUMBER_OF_RINGS) {
                setColorsFourBandResistor(recommendedResistor);
            } else {
                setColorsFiveBandResistor(recommendedResistor);
            }

        } catch(RuntimeException exception) {
            // getMessage can be null, which a TextView shows as empty text.
            textViewResistance.setText(exception.getMessage());
            textViewPowerRating.setText(exception.getMessage());
            textViewRecommendResistor.setText(exception.getMessage());

            int color = getContext().getResources().getColor(R.color.neutral);

            // The colour codes will be turned to neutral.
            viewFirstDigitBand.setBackgroundColor(color);
            viewSecondDigitBand.setBackgroundColor(color);

            if(resistorPrefs.getNumberOfRings() == ResistorFiveBand.NUMBER_OF_RINGS) {
                viewThirdDigitBand.setBackgroundColor(color);
            }

            viewMultiplierBand.setBackgroundColor(color);
            viewToleranceBand.setBackgroundColor(color);
        }

    }

    /**
     * Set the four band resistor colours to the given colour codes.
     * @param recommendedResistor The recommended resistor in ohm.
     */
    private void setColorsFourBandResistor(String recommendedResistor) {
        ResistorFourBand resistorFourBand = new ResistorFourBand(getContext());
        final ResistorESeries resistorESeries = new ResistorESeries();
        // The tolerance band follows the chosen E-series, not the resistance value.
        String resistorTolerance = resistorESeries.getTolerance(resistorPrefs.getESeries());

        int colorResistorFirstDigit = resistorFourBand.getColorFirstDigitBand(recommendedResistor);
        int colorResistorSecondDigit = resistorFourBand.getColorSecondDigitBand(recommendedResistor);
        int colorResistorMultiplier = resistorFourBand.getColorMultiplierBand(recommendedResistor);
        int colorResistorTolerance = resistorFourBand.getColorToleranceBand(resistorTolerance);

        viewFirstDigitBand.setBackgroundColor(colorResistorFirstDigit);
        viewSecondDigitBand.setBackgroundColor(colorResistorSecondDigit);
        viewMultiplierBand.setBackgroundColor(colorResistorMultiplier);
        viewToleranceBand.setBackgroundColor(colorResistorTolerance);
    }

    /**
     * Set the five band resistor colours to the given colour codes.
     * @param recommendedResistor The recommended resistor in ohm.
     */
    private void setColorsFiveBandResistor(String recommendedResistor) {

        ResistorFiveBand resistorFiveBand = new ResistorFiveBand(getContext());
        final ResistorESeries resistorESeries = new ResistorESeries();
        // The tolerance band follows the chosen E-series, not the resistance value.
        String resistorTolerance = resistorESeries.getTolerance(resistorPrefs.getESeries());

        int colorResistorFirstDigit = resistorFiveBand.getColorFirstDigitBand(recommendedResistor);
        int colorResistorSecondDigit = resistorFiveBand.getColorSecondDigitBand(recommendedResistor);
        int colorResistorThirdDigit = resistorFiveBand.getColorThirdDigitBand(recommendedResistor);
        int colorResistorMultiplier = resistorFiveBand.getColorMultiplierBand(recommendedResistor);
        int colorResistorTolerance = resistorFiveBand.getColorToleranceBand(resistorTolerance);

        viewFirstDigitBand.setBackgroundColor(colorResistorFirstDigit);
        viewSecondDigitBand.setBackgroundColor(colorResistorSecondDigit);
        viewThirdDigitBand.setBackgroundColor(colorResistorThirdDigit);
        viewMultiplierBand.setBackgroundColor(colorResistorMultiplier);
        viewToleranceBand.setBackgroundColor(colorResistorTolerance);
    }
}
