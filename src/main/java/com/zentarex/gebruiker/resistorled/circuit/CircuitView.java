/*
 * Lays out and paints a schematic on a grid where each symbol takes one square cell of symbolSize
 * pixels: a positive terminal, one or more parallel rows each holding a resistor followed by a
 * chain of LEDs, and a negative terminal. initialize builds every symbol bitmap once from that
 * size. drawCircuit stores the two counts and asks for a new layout and redraw. onMeasure sizes
 * the view from the counts, and onDraw stamps the cached bitmaps at cell offsets. With two or more
 * rows, an extra wiring column on each side splits the feed on the left and joins it on the right.
 */
package com.zentarex.gebruiker.resistorled.circuit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.zentarex.gebruiker.resistorled.R;
import com.zentarex.gebruiker.resistorled.circuit.symbols.LEDSymbol;
import com.zentarex.gebruiker.resistorled.circuit.symbols.NegativeSymbol;
import com.zentarex.gebruiker.resistorled.circuit.symbols.PositiveSymbol;
import com.zentarex.gebruiker.resistorled.circuit.symbols.ResistorSymbol;
import com.zentarex.gebruiker.resistorled.circuit.symbols.WireSymbol;
import com.zentarex.gebruiker.resistorled.utility.MathUtility;

/**
 * View to draw the circuit. Call {@link #drawCircuit(int, int)} to draw the circuit.
 */
public class CircuitView extends View {

    /**
     * These constants count grid cells that each part of the drawing takes. START_BRANCH = 2
     * leaves column 0 empty and puts the positive symbol in column 1, so the first branch column
     * is 2.
     */
    private static final int WIRE = 1;
    private static final int RESISTOR = 1;
    private static final int POSITIVE = 1;
    private static final int NEGATIVE = 1;
    private static final int SPACE = 1;
    private static final int START_BRANCH = 2;
    /**
     * Threshold row count: below it, one row runs straight from the positive to the negative
     * symbol with no wiring columns.
     */
    private static final int TWO_SERIES_IN_PARALLEL = 2;

    /**
     * Both ratios scale from symbolSize: with the default 100 px, the grid tile is 40 px and
     * strokes are 3 px wide.
     */
    private static final float GRID_SYMBOL_SIZE_RATIO = 0.4f;
    private static final float STROKE_SYMBOL_SIZE_RATIO = 0.03f;
    private static final float DEFAULT_SYMBOL_SIZE = 100f;

    /**
     * Cell edge length in pixels, replaced in initialize by the symbolSize attribute when XML
     * attributes are given.
     */
    private float symbolSize = DEFAULT_SYMBOL_SIZE;
    private float gridSize;
    private MathUtility mathUtility;
    /**
     * Both counts are 0 until drawCircuit runs. With 0 rows, onMeasure gives a 5 by 2 cell view
     * and only the two terminal symbols are drawn, on row 0.
     */
    private int nrOfLedInSeries;
    private int nrOfSeriesInParallel;

    private TiledBackground background;
    private LEDSymbol ledSymbol;
    private ResistorSymbol resistorSymbol;
    private PositiveSymbol positiveSymbol;
    private NegativeSymbol negativeSymbol;
    /**
     * Cached wire pieces. Two rows use T_BOTTOM plus a top-to corner; three or more rows use the
     * cross, a bottom-to corner, a top-to corner and T pieces.
     */
    private WireSymbol wireSymbolTBottom;
    private WireSymbol wireSymbolTRight;
    private WireSymbol wireSymbolTLeft;
    private WireSymbol wireSymbolBottomToRight;
    private WireSymbol wireSymbolBottomToLeft;
    private WireSymbol wireSymbolTopToRight;
    private WireSymbol wireSymbolTopToLeft;
    private WireSymbol wireSymbolCross;

    /**
     * Constructor
     */
    public CircuitView(final Context context) {
        super(context);
        initialize(null);
    }

    /**
     * Constructor
     */
    public CircuitView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    /**
     * Constructor
     */
    public CircuitView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(attrs);
    }

    /**
     * Draws the circuit onto the canvas.
     *
     * @param nrOfLeds    the number of led's in series
     * @param nrOfSeries  the number of series (which are in parallel)
     */
    public void drawCircuit(final int nrOfLeds, final int nrOfSeries) {
        nrOfLedInSeries = nrOfLeds;
        nrOfSeriesInParallel = nrOfSeries;
        // requestLayout is needed because onMeasure derives the view size from these counts.
        // postInvalidate then schedules onDraw and, unlike invalidate, may be called off the UI
        // thread.
        requestLayout();
        postInvalidate();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // One empty row above and one below the series rows: 3 rows give 5 * symbolSize.
        int height = (int) ((1 + nrOfSeriesInParallel + 1) * symbolSize);
        int width;
        // A single row needs empty column, positive, resistor, n LEDs, negative and a trailing
        // space, which is n + 5 cells. Two or more rows add a wiring column on each side, giving n
        // + 7. At 100 px with 3 LEDs that is 800 or 1000 px before rounding.
        if (nrOfSeriesInParallel < TWO_SERIES_IN_PARALLEL) {
            width = (int) ((START_BRANCH +
                    RESISTOR + nrOfLedInSeries +
                    NEGATIVE + SPACE) *
                    symbolSize);
        } else {
            width = (int) ((START_BRANCH +
                    WIRE + RESISTOR + nrOfLedInSeries +
                    WIRE + NEGATIVE + SPACE) *
                    symbolSize);
        }

        // Both sides pass through mathUtility.roundUp with the grid tile size as the step; the
        // parent's measure specs are not consulted.
        width = mathUtility.roundUp(width, (int) gridSize);
        height = mathUtility.roundUp(height, (int) gridSize);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // White goes down first as the base under the tiled grid paint, and the symbols come last
        // so they sit on top of the grid. Each helper places its bitmaps at absolute cell offsets,
        // independent of the others.
        canvas.drawColor(Color.WHITE);
        canvas.drawPaint(background.getPaint());
        drawPositiveSymbol(canvas);
        drawLeftWiring(canvas);
        drawResistorAndLedSeries(canvas);
        drawRightWiring(canvas);
        drawNegativeSymbol(canvas);
    }

    /**
     * Initialize the class. Called from the constructors.
     *
     * @param attrs The attributes
     */
    private void initialize(final AttributeSet attrs) {
        // The one-argument constructor passes null, so the 100 px default size stays.
        if (attrs != null) {
            // getDimension returns the attribute already converted to pixels, and the TypedArray
            // must be recycled once read.
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircuitView);
            symbolSize = typedArray.getDimension(R.styleable.CircuitView_symbolSize, DEFAULT_SYMBOL_SIZE);
            typedArray.recycle();
        }
        // stroke width for each symbol
        final float strokeSize = symbolSize * STROKE_SYMBOL_SIZE_RATIO;
        // the grid size is the tile size of the background and is also
        // used to round up the measured dimensions of the view.
        gridSize = symbolSize * GRID_SYMBOL_SIZE_RATIO;
        // Every bitmap below depends on symbolSize, so they are built only after the attribute is
        // read; changing symbolSize later would not resize them.
        mathUtility = new MathUtility();
        final int backgroundColor = getResources().getColor(R.color.colorSilver);
        // The tile edge is gridSize truncated to int, 40 px for the default size.
        background = new TiledBackground((int) gridSize, backgroundColor);
        // initialize all the symbols
        ledSymbol = new LEDSymbol(symbolSize, strokeSize);
        resistorSymbol = new ResistorSymbol(symbolSize, strokeSize);
        positiveSymbol = new PositiveSymbol(symbolSize, strokeSize);
        negativeSymbol = new NegativeSymbol(symbolSize, strokeSize);
        wireSymbolTBottom = new WireSymbol(WireSymbol.Direction.T_BOTTOM, symbolSize, strokeSize);
        wireSymbolTRight = new WireSymbol(WireSymbol.Direction.T_RIGHT, symbolSize, strokeSize);
        wireSymbolTLeft = new WireSymbol(WireSymbol.Direction.T_LEFT, symbolSize, strokeSize);
        wireSymbolBottomToRight = new WireSymbol(WireSymbol.Direction.BOTTOM_TO_RIGHT, symbolSize, strokeSize);
        wireSymbolBottomToLeft = new WireSymbol(WireSymbol.Direction.BOTTOM_TO_LEFT, symbolSize, strokeSize);
        wireSymbolTopToRight = new WireSymbol(WireSymbol.Direction.TOP_TO_RIGHT, symbolSize, strokeSize);
        wireSymbolTopToLeft = new WireSymbol(WireSymbol.Direction.TOP_TO_LEFT, symbolSize, strokeSize);
        wireSymbolCross = new WireSymbol(WireSymbol.Direction.CROSS, symbolSize, strokeSize);
    }

    /**
     * Draw the wiring at the right part of the circuit
     */
    private void drawRightWiring(final Canvas canvas) {
        // A single row needs no join column, so nothing is drawn.
        if (nrOfSeriesInParallel < TWO_SERIES_IN_PARALLEL) {
            return;
        }
        // Column 4 + n, just after each row's last LED; for 3 LEDs at 100 px this is x = 700.
        final int width = (int) ((START_BRANCH +
                WIRE + RESISTOR + nrOfLedInSeries) * symbolSize);
        final int height = getCenterHeight();
        // With two rows, the center row is row 1. A T there carries the line through to the
        // negative symbol with a stub down, and a corner from above to the left closes row 2.
        if (nrOfSeriesInParallel == TWO_SERIES_IN_PARALLEL) {
            canvas.drawBitmap(wireSymbolTBottom.getBitmap(), width, height, null);
            final int topToLeftHeight = height + (int) symbolSize;
            canvas.drawBitmap(wireSymbolTopToLeft.getBitmap(), width, topToLeftHeight, null);
        } else {
            // With three or more rows, the cross on the center row links to the negative symbol.
            // Row 1 gets a corner turning down and the last row a corner turning up. Rows 2 to S -
            // 1 get T pieces with a left stub, which again covers the center row on top of the
            // cross. For S = 3: cross and T at row 2, corners at rows 1 and 3.
            canvas.drawBitmap(wireSymbolCross.getBitmap(), width, height, null);
            final int bottomToLeftHeight = (int) symbolSize;
            canvas.drawBitmap(wireSymbolBottomToLeft.getBitmap(), width, bottomToLeftHeight, null);
            final int topToLeftHeight = (int) (nrOfSeriesInParallel * symbolSize);
            canvas.drawBitmap(wireSymbolTopToLeft.getBitmap(), width, topToLeftHeight, null);
            for (int i = START_BRANCH; i < nrOfSeriesInParallel; ++i) {
                final int topToLeftTwoWayHeight = (int) (i * symbolSize);
                canvas.drawBitmap(wireSymbolTLeft.getBitmap(), width, topToLeftTwoWayHeight, null);
            }
        }
    }

    /**
     * Draw the wiring at the left part of the circuit
     */
    private void drawLeftWiring(final Canvas canvas) {
        if (nrOfSeriesInParallel < TWO_SERIES_IN_PARALLEL) {
            return;
        }
        // Column 2, between the positive symbol in column 1 and the resistors in column 3.
        final int width = (int) (symbolSize * START_BRANCH);
        final int height = getCenterHeight();
        // This mirrors drawRightWiring, with stubs pointing right toward each row's resistor; the
        // center-row piece takes the feed from the positive symbol.
        if (nrOfSeriesInParallel == TWO_SERIES_IN_PARALLEL) {
            canvas.drawBitmap(wireSymbolTBottom.getBitmap(), width, height, null);
            final int topToRightHeight = height + (int) symbolSize;
            canvas.drawBitmap(wireSymbolTopToRight.getBitmap(), width, topToRightHeight, null);
        } else {
            canvas.drawBitmap(wireSymbolCross.getBitmap(), width, height, null);
            final int bottomToRightHeight = (int) symbolSize;
            canvas.drawBitmap(wireSymbolBottomToRight.getBitmap(), width, bottomToRightHeight, null);
            final int topToRightHeight = (int) (nrOfSeriesInParallel * symbolSize);
            canvas.drawBitmap(wireSymbolTopToRight.getBitmap(), width, topToRightHeight, null);
            for (int i = START_BRANCH; i < nrOfSeriesInParallel; ++i) {
                final int topToRightTwoWayHeight = (int) (i * symbolSize);
                canvas.drawBitmap(wireSymbolTRight.getBitmap(), width, topToRightTwoWayHeight, null);
            }
        }
    }

    /**
     * Draw the positive symbol of the power source
     */
    private void drawPositiveSymbol(final Canvas canvas) {
        // Column 1 on the center row, so its right lead meets the left wiring column or, with one
        // row, the resistor in column 2.
        final int width = (int) (symbolSize * POSITIVE);
        final int height = getCenterHeight();
        canvas.drawBitmap(positiveSymbol.getBitmap(), width, height, null);
    }

    /**
     * Draw the negative symbol
     */
    private void drawNegativeSymbol(final Canvas canvas) {
        int width;
        final int height = getCenterHeight();
        // Placed right after the last LED (column 3 + n) for a single row, or after the right
        // wiring column (column 5 + n) otherwise, on the same center row as the positive symbol.
        if (nrOfSeriesInParallel < TWO_SERIES_IN_PARALLEL) {
            width = (int) ((START_BRANCH + RESISTOR + nrOfLedInSeries) * symbolSize);
        } else {
            width = (int) ((START_BRANCH +
                    WIRE + RESISTOR + nrOfLedInSeries +
                    WIRE) * symbolSize);
        }

        canvas.drawBitmap(negativeSymbol.getBitmap(), width, height, null);
    }

    /**
     * Draw the resistor and led's of the circuit
     */
    private void drawResistorAndLedSeries(final Canvas canvas) {
        // Loop row j is drawn at row j + 1, below the empty top row.
        int paintTop = (int) (WIRE * symbolSize);
        final int paintLeftStartValue;
        // The resistor starts in column 2 with a single row, and in column 3 once a left wiring
        // column exists.
        if (nrOfSeriesInParallel < TWO_SERIES_IN_PARALLEL) {
            paintLeftStartValue = (int) (START_BRANCH * symbolSize);
        } else {
            paintLeftStartValue = (int) ((START_BRANCH + WIRE) * symbolSize);
        }
        for (int j = 0; j < nrOfSeriesInParallel; ++j) {
            int paintLeft = paintLeftStartValue;
            canvas.drawBitmap(resistorSymbol.getBitmap(), paintLeft, paintTop, null);
            // Compound += narrows the float sum back to int on each step, so positions advance in
            // whole pixels.
            paintLeft += symbolSize * RESISTOR;
            for (int i = 0; i < nrOfLedInSeries; ++i) {
                canvas.drawBitmap(ledSymbol.getBitmap(), paintLeft, paintTop, null);
                paintLeft += symbolSize;
            }
            paintTop += symbolSize;
        }
    }

    /**
     * Returns the height to center the circuit on.
     *
     * @return the center height
     */
    private int getCenterHeight() {
        final int height;
        // Picks the row for the terminals and the cross, using integer division. For 2 rows, the
        // first branch gives 1, the first series row. For 3 rows, the second branch gives 3 / 2 +
        // 1 = 2, the middle of rows 1 to 3. For 0 rows, the first branch gives row 0.
        if (mathUtility.isEven(nrOfSeriesInParallel)) {
            height = (int) ((nrOfSeriesInParallel / 2) * symbolSize);
        } else {
            height = (int) (((nrOfSeriesInParallel / 2) + 1) * symbolSize);
        }
        return height;
    }

}
