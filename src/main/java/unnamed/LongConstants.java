/*
 * Holds only mutable static longs; each starts at 0, and nothing in this class assigns them.
 */
package unnamed;

public final class LongConstants {
    public static long durationASource, durationBSource, durationCSource, durationDSource, durationESource, durationFSource, durationGSource, durationHSource, durationISource, durationJSource, durationKSource, durationMSource, durationNSource, durationOSource, durationQSource, durationSSource, durationTSource, durationUSource, durationWSource, durationXSource, durationYSource, durationZSource, durationAaSource, durationAdSource, durationAeSource, durationAfSource, durationAhSource, durationAkSource, durationAlSource, durationAmSource, durationAnSource, durationAoSource, durationApSource, durationAqSource, durationArSource, durationAsSource, durationAuSource;
}
