import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Rewrites, in place, the AARs given (regex patterns under one folder) from the old support library
 * to androidx, as Android's Gradle plugin does with enableJetifier. A marker file keeps each one
 * from being done twice. usage: Jetify <folder> <pattern>...
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        File dir = new File(args[0]);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File aar : files) {
            boolean wanted = false;
            for (int i = 1; i < args.length; i++) {
                wanted |= aar.getName().matches(args[i]);
            }
            File marker = new File(aar.getPath() + ".jetified");
            if (!wanted || (marker.exists() && marker.lastModified() >= aar.lastModified())) {
                continue;
            }
            File out = new File(aar.getPath() + ".tmp");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            marker.createNewFile();
            marker.setLastModified(aar.lastModified());
            System.out.println("jetified " + aar.getName());
        }
    }
}
