package unnamed;

// The data a finished work returns.
public class OutputData extends WorkData {
}
