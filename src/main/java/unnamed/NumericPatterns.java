package unnamed;

import java.util.regex.Pattern;

/**
 * Utility class that contains common regex patterns.
 */
public abstract class NumericPatterns {

  /** Matches a run of digits with at most one leading non-digit character and captures the digits. */
  public static final Pattern NUMBER_PATTERN = Pattern.compile("^\\D?(\\d+)$");
}
