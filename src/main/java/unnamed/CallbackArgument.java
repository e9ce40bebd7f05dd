package unnamed;

public interface CallbackArgument {
}
