/*
 * Four text styles in a fixed order, row title, heading, subheading and body, each an immutable
 * TextStyleSpec set once by the constructor.
 */
package unnamed;

public final class TypographySet {
    public final TextStyleSpec rowTitle;
    public final TextStyleSpec heading;
    public final TextStyleSpec subheading;
    public final TextStyleSpec body;

    public TypographySet(TextStyleSpec rowTitle, TextStyleSpec heading, TextStyleSpec subheading, TextStyleSpec body) {
        this.rowTitle = rowTitle;
        this.heading = heading;
        this.subheading = subheading;
        this.body = body;
    }
}
