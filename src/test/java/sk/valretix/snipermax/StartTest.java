/*
 * Checks which screen a start from the launcher opens: with no stored car it must be the add-car
 * wizard, and with one car it must be the main screen showing that car's name. The first test
 * walks the wizard's view tree to print and check its visible texts, then renders the whole window
 * into a PNG. Native graphics mode makes View.draw produce real pixels, so the saved image shows
 * the screen.
 */
package sk.valretix.snipermax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import sk.valretix.snipermax.activities.AddCarActivity;
import sk.valretix.snipermax.activities.MainActivity;

/**
 * The app's start from the launcher. The first test is also the README's start command: it prints
 * the texts the first screen shows and saves a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void withoutCarsTheAddCarWizardOpens() throws Exception {
        // No cars are saved in this test, so the launch must land on AddCarActivity.
        Activity screen = AppStart.launch();

        assertTrue(screen instanceof AddCarActivity);
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // Walks the window's decor view, so text from every visible view in the window is
        // collected.
        collectTexts(root, texts);
        System.out.println("First screen: " + screen.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // Using the collected list as the message shows every text found when "Next" is missing.
        assertTrue(texts.toString(), texts.contains("Next"));
        File png = new File("target/start.png");
        saveImage(root, png);
        // The saved PNG must be larger than 1000 bytes.
        assertTrue(png.length() > 1000);
    }

    @Test
    public void withACarTheMainScreenShowsItsName() {
        // With one stored car, the launch must open MainActivity instead of the wizard.
        AppStart.saveCars(AppStart.car("Skoda Octavia", "+421900123456", "1234", 0));

        Activity screen = AppStart.launch();

        assertTrue(screen instanceof MainActivity);
        assertEquals("Skoda Octavia", ((TextView) screen.findViewById(R.id.selected_car)).getText().toString());
    }

    private static void collectTexts(View view, List<String> texts) {
        // Views that are GONE or INVISIBLE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty EditText contributes its hint, while other text views contribute their text
            // even when empty; empty results are dropped on the next line. For example, an empty
            // field with hint "Name" adds "Name".
            CharSequence text = textView.getText().length() > 0 || !(view instanceof EditText) ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        // Recursing child by child keeps the texts in depth-first, layout order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void saveImage(View root, File file) throws Exception {
        // The bitmap takes the root's laid-out size; createBitmap throws if the width or height is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // try-with-resources closes the file even if compressing fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
