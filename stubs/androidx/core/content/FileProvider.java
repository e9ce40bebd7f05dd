// Stand-in for AndroidX core's FileProvider: content Uris (content://authority/name/path) for files
// under the cache-path roots that the provider's android.support.FILE_PROVIDER_PATHS resource names,
// and the provider that serves those files to whoever holds such a Uri.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class FileProvider extends ContentProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        String path;
        try {
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
        }
        // Takes the first matching root in HashMap order; AndroidX's FileProvider picks the
        // longest matching root when roots nest.
        for (Map.Entry<String, File> root : roots(context, authority).entrySet()) {
            String rootPath = root.getValue().getPath() + "/";
            if (path.startsWith(rootPath)) {
                return new Uri.Builder().scheme("content").authority(authority).appendPath(root.getKey())
                        .appendEncodedPath(Uri.encode(path.substring(rootPath.length()), "/")).build();
            }
        }
        throw new IllegalArgumentException("Failed to find configured root that contains " + path);
    }

    /** The roots by name, from the paths resource of the provider declared with this authority. */
    private static Map<String, File> roots(Context context, String authority) {
        // The paths resource is parsed again on every call, where AndroidX's FileProvider caches
        // the parsed roots per authority.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        XmlResourceParser xml = info == null ? null
                : info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (xml == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data for " + authority);
        }
        Map<String, File> roots = new HashMap<>();
        try {
            for (int event = xml.next(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG && "cache-path".equals(xml.getName())) {
                    roots.put(xml.getAttributeValue(null, "name"), new File(context.getCacheDir(), xml.getAttributeValue(null, "path")).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return roots;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String name = uri.getPathSegments().get(0);
        File file = new File(roots(getContext(), uri.getAuthority()).get(name), uri.getPath().substring(name.length() + 2));
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.getPath()));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns null, where AndroidX's FileProvider returns a cursor with the file's display
        // name and size.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes nothing and returns 0; AndroidX's FileProvider deletes the file and returns 1 if
        // it went.
        return 0;
    }
}
