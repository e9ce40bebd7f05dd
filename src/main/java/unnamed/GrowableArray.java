package unnamed;

// An array list: the first size slots of content are used.
public class GrowableArray {
    public Object[] content = new Object[16];
    public int size;

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}
