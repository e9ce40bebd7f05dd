/*
 * Holds 47 long constants set once at class initialization from LongConstants. durationA is set by
 * its own initializer and every other field in the static block, which runs after it. Ten fields
 * have no source of their own and reuse a field of this class assigned earlier, so each always
 * equals that field. Each of these reuses sits after the field it reads, because Java rejects
 * reading a blank final by simple name before it is assigned.
 */
package unnamed;

public abstract class DurationConstants {
    /**
     * Static initializers and static blocks run in textual order, so this value is in place before
     * the block below reads it for durationAi.
     */
    public static final long durationA = LongConstants.durationASource;
    /**
     * Blank finals like this one must be assigned exactly once in the static block.
     */
    public static final long durationB;
    public static final long durationC;
    public static final long durationD;
    public static final long durationE;
    public static final long durationF;
    public static final long durationG;
    public static final long durationH;
    public static final long durationI;
    public static final long durationJ;
    public static final long durationK;
    public static final long durationL;
    public static final long durationM;
    public static final long durationN;
    public static final long durationO;
    public static final long durationP;
    public static final long durationQ;
    public static final long durationR;
    public static final long durationS;
    public static final long durationT;
    public static final long durationU;
    public static final long durationV;
    public static final long durationW;
    public static final long durationX;
    public static final long durationY;
    public static final long durationZ;
    public static final long durationAa;
    public static final long durationAb;
    public static final long durationAc;
    public static final long durationAd;
    public static final long durationAe;
    public static final long durationAf;
    public static final long durationAg;
    public static final long durationAh;
    public static final long durationAi;
    public static final long durationAj;
    public static final long durationAk;
    public static final long durationAl;
    public static final long durationAm;
    public static final long durationAn;
    public static final long durationAo;
    public static final long durationAp;
    public static final long durationAq;
    public static final long durationAr;
    public static final long durationAs;
    public static final long durationAt;
    public static final long durationAu;

    static {
        durationB = LongConstants.durationBSource;
        durationC = LongConstants.durationCSource;
        durationD = LongConstants.durationDSource;
        durationE = LongConstants.durationESource;
        durationF = LongConstants.durationFSource;
        durationG = LongConstants.durationGSource;
        durationH = LongConstants.durationHSource;
        durationI = LongConstants.durationISource;
        durationJ = LongConstants.durationJSource;
        durationK = LongConstants.durationKSource;
        // Reads durationK, assigned on the line above; moving this line earlier would fail
        // compilation.
        durationL = durationK;
        durationM = LongConstants.durationMSource;
        durationN = LongConstants.durationNSource;
        durationO = LongConstants.durationOSource;
        durationP = durationO;
        durationQ = LongConstants.durationQSource;
        // Reuses durationG, which is assigned near the top of this block.
        durationR = durationG;
        durationS = LongConstants.durationSSource;
        durationT = LongConstants.durationTSource;
        durationU = LongConstants.durationUSource;
        durationV = durationU;
        durationW = LongConstants.durationWSource;
        durationX = LongConstants.durationXSource;
        durationY = LongConstants.durationYSource;
        durationZ = LongConstants.durationZSource;
        durationAa = LongConstants.durationAaSource;
        durationAb = durationAa;
        // Reuses durationE rather than reading a source of its own.
        durationAc = durationE;
        durationAd = LongConstants.durationAdSource;
        durationAe = LongConstants.durationAeSource;
        durationAf = LongConstants.durationAfSource;
        durationAg = durationAf;
        durationAh = LongConstants.durationAhSource;
        // durationAj copies durationAi, which copies durationA, so both always equal durationA.
        durationAi = durationA;
        durationAj = durationAi;
        durationAk = LongConstants.durationAkSource;
        durationAl = LongConstants.durationAlSource;
        durationAm = LongConstants.durationAmSource;
        durationAn = LongConstants.durationAnSource;
        durationAo = LongConstants.durationAoSource;
        durationAp = LongConstants.durationApSource;
        durationAq = LongConstants.durationAqSource;
        durationAr = LongConstants.durationArSource;
        durationAs = LongConstants.durationAsSource;
        // The last reuse in the block; durationAu below reads its own source.
        durationAt = durationAs;
        durationAu = LongConstants.durationAuSource;
    }
}
