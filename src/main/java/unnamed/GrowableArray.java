package unnamed;

// The growable array DispatchTask2 reads under this name: ObjectArrayList.
public class GrowableArray extends ObjectArrayList {
}
