/*
 * Holds a lazily initialised store and a shared ReportMapper. When the class loads, it reads the
 * temp-directory and OS-name system properties and passes them through path and prefix helpers.
 */
package app.io;

import base.LazyValue;

import intrinsics.Checks;

import mapping.ReportMapper;

import providers.ValueInitializer;

import support.LazyFactory;

import text.StringMatching;

public abstract class PlatformPaths {
    public static final LazyValue lazyStore = LazyFactory.create(new ValueInitializer(28));
    public static final ReportMapper mutex = new ReportMapper();

    static {
        String tmpDir = System.getProperty("java.io.tmpdir");
        // Fails class initialisation if java.io.tmpdir is absent.
        Checks.checkValue("getProperty(...)", tmpDir);
        PathFactory.fromString(tmpDir);
        String property = System.getProperty("os.name");
        // os.name may be missing, so the prefix test runs only when it is present.
        if (property != null) {
            StringMatching.startsWith(property, "Windows", false);
        }
    }
}
