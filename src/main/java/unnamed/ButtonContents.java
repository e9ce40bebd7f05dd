package unnamed;

import de.gallano.android.autokorrektur.R;

import kotlin.Unit;

public final class ButtonContents {
    /** The delete button's label. */
    public static final BinaryFunction deleteContent = (composer, changed) -> {
        UiComposer ui = (UiComposer) composer;
        TextStyleSpec style = ((TypographySet) ui.consume(TypographyLocals.current)).body;
        TextViews.text(StringResources.get(R.string.diagnostics_delete, ui), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, style, ui, 0, 0);
        return Unit.INSTANCE;
    };
}
