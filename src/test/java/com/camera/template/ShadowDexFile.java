package com.camera.template;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host-side stand-in for the app's dex file: on the JVM the classes are on the class path, so the
 * listing that ARouter scans for its route tables comes from there.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected static String[] getClassNameList(Object cookie) throws Exception {
        List<String> names = new ArrayList<>();
        // Every class-path root that contains this package is searched, for example separate main
        // and test output folders.
        Enumeration<URL> dirs = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL dir = dirs.nextElement();
            // Only plain folders can be listed; the package inside a jar is skipped.
            if (!"file".equals(dir.getProtocol())) {
                continue;
            }
            for (String file : new File(dir.toURI()).list()) {
                if (file.endsWith(".class")) {
                    // "Foo.class" becomes com.alibaba.android.arouter.routes.Foo; 6 is the length
                    // of ".class". The cookie is not used.
                    names.add(ROUTES.replace('/', '.') + "." + file.substring(0, file.length() - 6));
                }
            }
        }
        return names.toArray(new String[0]);
    }
}
