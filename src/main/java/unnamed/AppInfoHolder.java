package unnamed;

import android.content.Context;

public final class AppInfoHolder {
    public final Context context;

    public AppInfoHolder(Context context) {
        this.context = context;
    }
}
