/*
 * Holds a fixed catalogue of static constants, each pairing a save-functions object with a
 * restore-functions object, built once when the class initializes. Most constants are ImageLoader
 * instances, which also take the int 18; the rest are ConverterPair instances, which take only the
 * two function objects. Field initializers and the two static blocks run top to bottom in the
 * order written. evaluateOrFalse is the one helper: it runs a ValueSaver on a receiver and turns a
 * missing result into Boolean.FALSE.
 */
package unnamed;

public abstract class Converters {

    static {
        new ImageLoader(
                new SaveFunctions(24),
                new RestoreFunctions(10),
                18
        );
    }

    /**
     * The int passed to SaveFunctions, ConverterSaveFunctions, RestoreFunctions or
     * ConverterRestoreFunctions is the only thing that tells two instances of the same class apart
     * here, so changing one gives that constant a differently configured object. Each constant is
     * one instance shared by every reader.
     */
    public static final ImageLoader FIRST = new ImageLoader(
            new ConverterSaveFunctions(1),
            new RestoreFunctions(22),
            18
    );
    public static final ImageLoader SECOND = new ImageLoader(
            new ConverterSaveFunctions(13),
            new ConverterRestoreFunctions(4),
            18
    );
    public static final ImageLoader THIRD = new ImageLoader(
            new ConverterSaveFunctions(20),
            new ConverterRestoreFunctions(6),
            18
    );
    public static final ImageLoader FOURTH = new ImageLoader(
            new ConverterSaveFunctions(22),
            new ConverterRestoreFunctions(7),
            18
    );
    public static final ImageLoader FIFTH = new ImageLoader(
            new SaveFunctions(29),
            new RestoreFunctions(19),
            18
    );
    public static final ImageLoader SIXTH = new ImageLoader(
            new ConverterSaveFunctions(10),
            new ConverterRestoreFunctions(0),
            18
    );
    public static final ImageLoader SEVENTH = new ImageLoader(
            new ConverterSaveFunctions(21),
            new ConverterRestoreFunctions(8),
            18
    );
    public static final ImageLoader EIGHTH = new ImageLoader(
            new ConverterSaveFunctions(23),
            new ConverterRestoreFunctions(9),
            18
    );
    public static final ImageLoader NINTH = new ImageLoader(
            new ConverterSaveFunctions(24),
            new RestoreFunctions(9),
            18
    );
    public static final ImageLoader TENTH = new ImageLoader(
            new SaveFunctions(25),
            new RestoreFunctions(11),
            18
    );
    public static final ImageLoader ELEVENTH = new ImageLoader(
            new SaveFunctions(26),
            new RestoreFunctions(12),
            18
    );
    public static final ImageLoader TWELFTH = new ImageLoader(
            new SaveFunctions(27),
            new RestoreFunctions(13),
            18
    );
    public static final ImageLoader THIRTEENTH = new ImageLoader(
            new SaveFunctions(28),
            new RestoreFunctions(14),
            18
    );
    public static final ImageLoader FOURTEENTH = new ImageLoader(
            new ConverterSaveFunctions(0),
            new RestoreFunctions(15),
            18
    );

    static {
        new ImageLoader(
                new ConverterSaveFunctions(2),
                new RestoreFunctions(16),
                18
        );
    }

    public static final ImageLoader FIFTEENTH = new ImageLoader(
            new ConverterSaveFunctions(3),
            new RestoreFunctions(17),
            18
    );
    /**
     * The only constant built from DefaultSave.INSTANCE and DefaultRestore.INSTANCE instead of
     * newly built numbered objects.
     */
    public static final ConverterPair SIXTEENTH = new ConverterPair(
            DefaultSave.INSTANCE,
            DefaultRestore.INSTANCE
    );
    /**
     * ConverterPair takes no third argument, whereas every ImageLoader here is given 18.
     */
    public static final ConverterPair SEVENTEENTH = new ConverterPair(
            new ConverterSaveFunctions(4),
            new RestoreFunctions(18)
    );
    public static final ConverterPair EIGHTEENTH = new ConverterPair(
            new ConverterSaveFunctions(5),
            new RestoreFunctions(20)
    );
    public static final ConverterPair NINETEENTH = new ConverterPair(
            new ConverterSaveFunctions(6),
            new RestoreFunctions(21)
    );
    public static final ImageLoader TWENTIETH = new ImageLoader(
            new ConverterSaveFunctions(7),
            new RestoreFunctions(23),
            18
    );
    public static final ImageLoader TWENTY_FIRST = new ImageLoader(
            new ConverterSaveFunctions(8),
            new RestoreFunctions(24),
            18
    );
    public static final ConverterPair TWENTY_SECOND = new ConverterPair(
            new ConverterSaveFunctions(9),
            new RestoreFunctions(25)
    );
    public static final ConverterPair TWENTY_THIRD = new ConverterPair(
            new ConverterSaveFunctions(11),
            new RestoreFunctions(26)
    );
    public static final ConverterPair TWENTY_FOURTH = new ConverterPair(
            new ConverterSaveFunctions(12),
            new RestoreFunctions(27)
    );
    public static final ImageLoader TWENTY_FIFTH = new ImageLoader(
            new ConverterSaveFunctions(14),
            new RestoreFunctions(28),
            18
    );
    public static final ImageLoader TWENTY_SIXTH = new ImageLoader(
            new ConverterSaveFunctions(15),
            new RestoreFunctions(29),
            18
    );
    public static final ImageLoader TWENTY_SEVENTH = new ImageLoader(
            new ConverterSaveFunctions(16),
            new ConverterRestoreFunctions(1),
            18
    );
    public static final ConverterPair TWENTY_EIGHTH = new ConverterPair(
            new ConverterSaveFunctions(17),
            new ConverterRestoreFunctions(2)
    );
    public static final ConverterPair TWENTY_NINTH = new ConverterPair(
            new ConverterSaveFunctions(18),
            new ConverterRestoreFunctions(3)
    );
    public static final ConverterPair THIRTIETH = new ConverterPair(
            new ConverterSaveFunctions(19),
            new ConverterRestoreFunctions(5)
    );

    /**
     * Returns evaluator.save(context, receiver) when that result is non-null. A null receiver
     * skips the call entirely, and a null result is replaced, so this method never returns null.
     * Examples: a null receiver gives Boolean.FALSE without touching evaluator; a receiver whose
     * save returns 5 gives 5; a save returning null gives Boolean.FALSE. Callers can't tell a save
     * that produced Boolean.FALSE from either fallback.
     */
    public static final Object evaluateOrFalse(Object receiver, ValueSaver evaluator, SaveScope context) {
        if (receiver != null) {
            Object result = evaluator.save(context, receiver);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
