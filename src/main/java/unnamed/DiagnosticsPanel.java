/*
 * Draws a diagnostics settings section through a composer: a padded column holding a header row
 * with a title and a switch, a heading, a summary line, a delete button and a list of recorded
 * events. The constructor captures every value the body reads, and invoke runs the body against
 * the composer passed in. Callbacks for the switch, the summary tap and the delete button sit in
 * the composer's remembered slots. Because slots are read in order, the sequence of startNode,
 * startGroup, rememberedValue and changed calls must stay the same on every pass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import de.gallano.android.autokorrektur.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DiagnosticsPanel implements BinaryFunction {

    public final float spacing;
    /**
     * May be null; null drops the file and share-hint lines from the summary and is passed as the
     * key of the summary's tap modifier.
     */
    public final String fileName;
    public final Context context;
    public final String packageName;
    public final List events;
    public final boolean diagnosticsEnabled;
    public final Function1<Object, Object> onSwitchChanged;
    /**
     * Serves both as the quantity that picks the plural form and as that string's format argument.
     */
    public final int eventCount;
    public final double sizeKb;
    public final Function0<Object> onDelete;

    public DiagnosticsPanel(float spacing, String fileName, Context context, String packageName,
                            List events, boolean diagnosticsEnabled,
                            Function1<Object, Object> onSwitchChanged, int eventCount,
                            double sizeKb, Function0<Object> onDelete) {
        this.spacing = spacing;
        this.fileName = fileName;
        this.context = context;
        this.packageName = packageName;
        this.events = events;
        this.diagnosticsEnabled = diagnosticsEnabled;
        this.onSwitchChanged = onSwitchChanged;
        this.eventCount = eventCount;
        this.sizeKb = sizeKb;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        UiComposer composer = (UiComposer) arg;
        int changed = (Integer) changedArg;
        // The body runs only when shouldExecute accepts the low bit of the changed mask together
        // with whether its two low bits differ from 2; for changed = 2 the second argument is
        // false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Outer column node
            UiModifier columnModifier = DeferredAwaiter.withState(SizeModifiers.padded(this.spacing), DeferredAwaiter.rememberState(composer));
            ColumnPolicy columnPolicy = ColumnPolicies.remember(new ArrangementSpec(new AlignmentSpec(1)), composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposedModifierElement.materialize(composer, columnModifier);
            // When inserting (the first composition) a new node is created; otherwise the existing
            // node is reused. Either way the setters that follow must run so the node gets its
            // measure policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer, columnLocals);
            Integer columnKey = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdates.set(setKeyHash, composer, columnKey);
            // sync runs between the key hash and the modifier setters, and the row below repeats
            // that order.
            NodeUpdates.sync(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer, columnMaterialized);

            // Header row with title and switch
            FillModifier rowModifier = SizeModifiers.fillWidth;
            RowPolicy rowPolicy = RowPolicies.remember(RowArrangements.DEFAULT, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ComposedModifierElement.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            // The row reuses the setter references fetched for the column instead of reading them
            // again.
            NodeUpdates.set(setPolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            NodeUpdates.set(setKeyHash, composer, rowKeyHash);
            NodeUpdates.sync(composer);
            NodeUpdates.set(setModifier, composer, rowMaterialized);

            String title = StringResources.get(R.string.diagnostics_title, composer);
            LocalKey typographyLocal = TypographyLocals.current;
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyLocal)).rowTitle;
            TextViews.text(title, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 131068);
            // The switch callback wraps onSwitchChanged and is built only when the slot is empty,
            // so later passes reuse the first instance.
            Object switchCallback = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (switchCallback == empty) {
                switchCallback = new IndexedLambda(7, this.onSwitchChanged);
                composer.updateRememberedValue(switchCallback);
            }

            ChangeCallback onCheckedChange = (ChangeCallback) switchCallback;
            UiModifier switchTag = AbstractTarget.testTag("diagnostics_switch");
            Switches.switchControl(this.diagnosticsEnabled, onCheckedChange, switchTag, false, null, composer, 432);
            // Closes the header row node opened by startNode for the row.
            composer.endGroup(true);
            String heading = StringResources.get(R.string.diagnostics_heading, composer);
            TextStyleSpec headingStyle = ((TypographySet) composer.consume(typographyLocal)).heading;
            TextViews.text(heading, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, headingStyle, composer, 0, 131070);
            // Opens the group that wraps the summary text; it is closed after the summary string
            // is built.
            composer.startGroup(84269540);
            StringBuilder summaryBuilder = new StringBuilder();
            Object[] countArgs = new Object[1];
            int count = this.eventCount;
            countArgs[0] = count;
            ResourceLocal resourcesLocal = AndroidLocals.resources;
            // getQuantityString picks the plural form for count and also formats count into it, so
            // a count of 3 yields the plural form filled with 3.
            summaryBuilder.append(((Resources) composer.consume(resourcesLocal)).getQuantityString(R.plurals.diagnostics_event_count, count, countArgs));
            summaryBuilder.append(" \u00b7 ");
            // Locale.ROOT keeps a period as the decimal separator on every device, so sizeKb =
            // 12.345 becomes "12.3 KB".
            summaryBuilder.append(String.format(Locale.ROOT, "%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(this.sizeKb)}, 1)));
            String file = this.fileName;
            // Each branch opens a group with its own key, so the slot layout differs between the
            // with-file and without-file cases. That lets the composer tell the two apart when
            // fileName switches between null and a value.
            if (file != null) {
                composer.startGroup(968371297);
                summaryBuilder.append('\n');
                summaryBuilder.append(((Resources) composer.consume(resourcesLocal)).getString(R.string.diagnostics_file, file));
                summaryBuilder.append('\n');
                summaryBuilder.append(StringResources.get(R.string.diagnostics_tap_to_share, composer));
                composer.endGroup(false);
            } else {
                composer.startGroup(968664402);
                composer.endGroup(false);
            }

            String summary = summaryBuilder.toString();
            composer.endGroup(false);
            TextStyleSpec summaryStyle = ((TypographySet) composer.consume(typographyLocal)).body;
            long summaryColor = ((Palette) composer.consume(PaletteLocals.current)).mutedColor;
            UiModifier summaryTag = AbstractTarget.testTag("diagnostics_summary");
            // The single | operators keep the three changed checks from short-circuiting, so each
            // one runs on every pass and records its value in its slot. The tap handler is rebuilt
            // when fileName or packageName changes, when the context instance changes, or when the
            // slot is empty.
            boolean fileChanged = composer.changed(file);
            Context context = this.context;
            boolean anyChanged = fileChanged | composer.changedInstance(context);
            String packageName = this.packageName;
            boolean inputsChanged = anyChanged | composer.changed(packageName);
            Object tapHandler = composer.rememberedValue();
            if (inputsChanged || tapHandler == empty) {
                tapHandler = new SummaryTapHandler(context, file, packageName);
                composer.updateRememberedValue(tapHandler);
            }

            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) tapHandler;
            TapIndication indication = TapDefaults.indication;
            // The summary gets the muted palette colour and the alternate font. Its tap modifier
            // combines the test tag with the handler remembered above, keyed by fileName.
            TextViews.text(summary, summaryTag.then(new TapModifier(file, null, pointerHandler, 6)), summaryColor, 0L, TextFonts.alternate, 0L, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 130936);
            // The delete action wraps onDelete and, like the switch callback, is created only once
            // while the slot is empty.
            Object deleteAction = composer.rememberedValue();
            if (deleteAction == empty) {
                deleteAction = new IndexedAction(this.onDelete, 2);
                composer.updateRememberedValue(deleteAction);
            }

            ClickAction onDeleteClick = (ClickAction) deleteAction;
            UiModifier deleteTag = AbstractTarget.testTag("diagnostics_delete");
            Buttons.button(onDeleteClick, deleteTag, false, null, null, null, ButtonContents.deleteContent, composer, 805306422, 508);
            String eventsTitle = StringResources.get(R.string.diagnostics_events_title, composer);
            TextStyleSpec eventsTitleStyle = ((TypographySet) composer.consume(typographyLocal)).subheading;
            TextViews.text(eventsTitle, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, eventsTitleStyle, composer, 0, 131070);
            List eventList = this.events;
            String eventsText;
            // An empty list shows the no-events string. Otherwise the entries are joined with a
            // newline separator, one per line.
            if (eventList.isEmpty()) {
                composer.startGroup(84354417);
                eventsText = StringResources.get(R.string.diagnostics_no_events, composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(84357010);
                composer.endGroup(false);
                eventsText = ListJoiner.join(eventList, "\n", null, null, null, 62);
            }

            TextStyleSpec eventsStyle = ((TypographySet) composer.consume(typographyLocal)).body;
            TextViews.text(eventsText, AbstractTarget.testTag("diagnostics_events"), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, eventsStyle, composer, 48, 131068);
            // Closes the outer column node.
            composer.endGroup(true);
        } else {
            // When the body is skipped, the composer jumps to the group end and keeps the earlier
            // output.
            composer.skipToGroupEnd();
        }

        // The function interface expects a return value, so Unit is returned on both paths.
        return Unit.INSTANCE;
    }
}
