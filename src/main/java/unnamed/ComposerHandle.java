package unnamed;

/** The composer under a second name (see UiComposer). */
public class ComposerHandle extends UiComposer {
}
