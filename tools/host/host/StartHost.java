package host;

import android.app.Application;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host (./start): starts the stand-in server, launches the app's launcher under
 * Robolectric, prints the screen, then takes commands, one a line, from standard input:
 * screen | click ID | type ID TEXT | back | scroll ID | pull ID | finger ok|fail | scan TEXT | launch | wait SECONDS | picture FILE.png | shot FILE.png | quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer();
        server.start();
        PhoneContacts.install("Ali Rezaei", "0912 345 6789", "Sara Karimi", "09351234567");
        // the user allows what the app asks for (camera, storage ...)
        Application app = RuntimeEnvironment.getApplication();
        // The GET_PERMISSIONS flag is needed for requestedPermissions to be filled in, so every
        // permission listed in the manifest is granted before launch.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        FingerprintSensor.install();
        AppHost host = new AppHost().launch();
        host.waitFor(1.5);
        System.out.print(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped without an echo, so a command file
            // fed to standard input can hold comments.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // The limit of 3 keeps the spaces inside the TEXT of "type ID TEXT" in words[2], so
            // "type name Ali Rezaei" types "Ali Rezaei".
            String[] words = line.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "screen":
                        break;
                    case "click":
                        // This takes the whole rest of the line rather than words[1], so an ID
                        // with spaces is passed whole; a bare "click" throws
                        // StringIndexOutOfBoundsException, which the catch below prints.
                        host.click(line.substring(6).trim());
                        break;
                    case "type":
                        host.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        host.back();
                        break;
                    case "scroll":
                        host.scroll(words[1]);
                        break;
                    case "pull":
                        host.pull(words[1]);
                        break;
                    case "launch":
                        host.launch();
                        break;
                    case "finger":
                        // Any word other than "ok" counts as a failed touch; a missing word throws
                        // ArrayIndexOutOfBoundsException, which is printed as an error.
                        FingerprintSensor.touch("ok".equals(words[1]));
                        break;
                    case "scan":
                        host.scan(line.substring(5).trim());
                        break;
                    case "picture":
                        host.picture(words[1]);
                        break;
                    case "wait":
                        host.waitFor(Double.parseDouble(words[1]));
                        break;
                    case "shot":
                        host.shot(words[1]);
                        System.out.println("wrote " + words[1]);
                        // Continuing here skips the short wait and the screen print, so only the
                        // "wrote" line appears.
                        continue;
                    case "quit":
                        server.shutdown();
                        return;
                    default:
                        System.out.println("commands: screen | click ID | type ID TEXT | back | scroll ID | pull ID | finger ok|fail | scan TEXT | launch | wait SECONDS | picture FILE.png | shot FILE.png | quit");
                        // An unknown command prints the usage and skips the wait and the screen
                        // print.
                        continue;
                }
                host.waitFor(0.3);
            } catch (RuntimeException | java.io.IOException e) {
                System.out.println("error: " + e);
            }
            System.out.print(host.screen());
        }
        // End of input also stops the server.
        server.shutdown();
    }
}
