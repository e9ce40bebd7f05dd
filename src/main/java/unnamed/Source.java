package unnamed;

/** A database a query runs against (the source a FlowStage queries per value). */
public interface Source {
}
