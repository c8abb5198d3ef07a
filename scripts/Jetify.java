// Rewrites support-library AARs (android.support.*) to androidx with Jetifier, so they load next to
// the androidx libraries: classes, layouts and manifests alike.
// Usage: java -cp "<jetifier-processor and its dependencies>" scripts/Jetify.java <in.aar> <out.aar> [...]
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        if (args.length == 0 || args.length % 2 != 0)
            throw new IllegalArgumentException("usage: Jetify <in.aar> <out.aar> [<in.aar> <out.aar> ...]");
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        // Forward mode, not rewriting the support library itself, falling back for unknown types,
        // no ambiguous packages, signatures kept, no data binding, entry times kept.
        Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, false, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        Set<FileMapping> mappings = new LinkedHashSet<>();
        for (int i = 0; i < args.length; i += 2)
            mappings.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        processor.transform2(mappings, true, false);
    }
}
