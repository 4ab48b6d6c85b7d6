/*
 * Robolectric's test runner, with each app's own resource apk. Robolectric takes an app's package
 * name, components (the FileProvider) and resources from the resource apk, not from the manifest
 * that @Config(manifest) names; test_config.properties names the INAV app's. A test whose
 * @Config(manifest) is apps/<app>/AndroidManifest.xml runs here with target/apps/<app>.ap_, which
 * the pom makes with aapt from that manifest.
 */
package standin;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;

import java.nio.file.Paths;

public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected ManifestFactory getManifestFactory(Config config) {
        ManifestFactory factory = super.getManifestFactory(config);
        String[] manifest = config.manifest().split("/");
        if (manifest.length != 3 || !manifest[0].equals("apps")) {
            return factory;
        }
        return appConfig -> {
            ManifestIdentifier identifier = factory.identify(appConfig);
            return new ManifestIdentifier(identifier.getPackageName(), identifier.getManifestFile(),
                    identifier.getResDir(), identifier.getAssetDir(), identifier.getLibraries(),
                    Paths.get("target", "apps", manifest[1] + ".ap_"));
        };
    }
}
