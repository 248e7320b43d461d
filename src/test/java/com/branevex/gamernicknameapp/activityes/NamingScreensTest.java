/*
 * Drives the app's naming screens under Robolectric the way a user would: each test starts an
 * activity with string extras, taps views by id, lets the main looper run, then reads the widgets,
 * the next started intent, the saved preferences or the clipboard. The helpers at the bottom hold
 * the shared mechanics. start and click idle the main looper for 100 ms after acting, await
 * repeats that idling while background loads post back, rowTexts scrolls a RecyclerView to collect
 * every row, and raw reads the expected lists from the app's JSON raw resources.
 * getNextStartedActivity removes each intent it returns, so successive next calls check the
 * screens in the order they were started.
 */
package com.branevex.gamernicknameapp.activityes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branevex.gamernicknameapp.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

/** Naming screens driven as a user does: type, tap, read what is shown, started or stored. */
@RunWith(RobolectricTestRunner.class)
public class NamingScreensTest {

    // ---- job 6: CreateNamesag ----

    @Test
    public void createNames_blankNameShowsErrorAndOpensNothing() {
        CreateNamesag a = start(CreateNamesag.class);
        EditText et = a.findViewById(R.id.edittvname);
        // Input of only spaces must be refused like empty input: the error must be the empty
        // string resource and no screen may start.
        et.setText("   ");
        click(a, R.id.btn_generate);
        assertEquals(a.getString(R.string.empty), String.valueOf(et.getError()));
        // getNextStartedActivity gives null when the click started nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void createNames_generateOpensEditorAndTilesOpenTheirCategory() {
        CreateNamesag a = start(CreateNamesag.class);
        ((EditText) a.findViewById(R.id.edittvname)).setText("Ace 7");
        click(a, R.id.btn_generate);
        // The typed text is passed on unchanged under the name extra, space and digit included.
        assertEquals("Ace 7", next(a, EditorActivityAG.class).getStringExtra("name"));
        // tiles and cats are parallel arrays: tapping tiles[i] must start CNamesActivity with
        // cats[i] as the category, so tile 0 gives Legendary; a tile that starts nothing fails
        // inside next.
        int[] tiles = {R.id.legendery, R.id.popular, R.id.girl, R.id.historic, R.id.squad, R.id.warrior};
        String[] cats = {"Legendary", "Popular", "Girl", "Historic", "Squad", "Warriors"};
        for (int i = 0; i < tiles.length; i++) {
            click(a, tiles[i]);
            assertEquals(cats[i], next(a, CNamesActivity.class).getStringExtra("category"));
        }
    }

    // ---- job 7: CNamesActivity ----

    @Test
    public void categoryNames_listsTheCategoryOpensEditorAndFabGoesBackToTop() {
        CNamesActivity a = start(CNamesActivity.class, "category", "Legendary");
        assertEquals("Legendary", String.valueOf(((Toolbar) a.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView rv = a.findViewById(R.id.rv_catnames);
        View fab = a.findViewById(R.id.fab_top);
        // Before any scrolling, the back-to-top button must be hidden and its scroll_to_top word
        // must not be found on screen.
        assertNotEquals(View.VISIBLE, fab.getVisibility());
        assertNull(DashboardTest.shownWord(a.getWindow().getDecorView(), R.string.scroll_to_top));
        // The expected rows are the Legendary array of the categories_ag raw JSON, so both order
        // and count must match it.
        List<String> names = raw(R.raw.categories_ag, "Legendary");
        assertEquals(names, rowTexts(rv, R.id.tv_row_cat)); // scrolls down to the last row
        // Once the list has reached its end, the back-to-top button must be visible.
        assertEquals(View.VISIBLE, fab.getVisibility());

        DashboardTest.touchTheWord(a.getWindow().getDecorView(), R.string.scroll_to_top);
        // Touching the word must bring the list back so that position 0 is the first visible row.
        assertEquals(0, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());
        row(rv, 0).performClick();
        assertEquals(names.get(0), next(a, EditorActivityAG.class).getStringExtra("name"));
    }

    // ---- job 8: EditorActivityAG ----

    @Test
    @Config(qualifiers = "w360dp-h740dp") // the default 470dp screen leaves the symbol grid 0 px tall
    public void editor_fontAndSymbolsStyleTheNameAndDoneOpensResult() {
        // The font list stays GONE until the dropdown is tapped, and its adapter is only attached
        // after a background load, hence the await.
        EditorActivityAG a = start(EditorActivityAG.class, "name", "Ace 7");
        RecyclerView fonts = a.findViewById(R.id.fontsrv);
        assertEquals(View.GONE, fonts.getVisibility());
        click(a, R.id.dropdownrv);
        await(() -> fonts.getAdapter() != null);
        List<String> fontRows = rowTexts(fonts, R.id.tv_row_cat);
        // The font list has 52 rows with Original at index 0, so index 1 is the first styled form
        // of the name.
        assertEquals(52, fontRows.size());
        assertEquals("Original", fontRows.get(0));
        row(fonts, 1).performClick();
        String styled = text(a, R.id.tv_name_cns);
        assertNotEquals("Ace 7", styled);
        // The name view shows exactly the label of the picked row.
        assertEquals(fontRows.get(1), styled);

        RecyclerView grid = a.findViewById(R.id.rectangles_cns);
        // The grid has three columns: cells 0 and 1 hold symbols and cell 2 is the delete key.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Symbols go on the left until the right button is pressed, so cell 0 is prepended to the
        // styled name.
        String left = tap(grid, 0);
        assertEquals(left + styled, text(a, R.id.tv_name_cns));
        click(a, R.id.btn4_right_cns);
        String right = tap(grid, 1);
        assertEquals(left + styled + right, text(a, R.id.tv_name_cns));
        // With the right side chosen, the delete key removes the right symbol, leaving left +
        // styled.
        assertEquals("⌫", tap(grid, 2));
        assertEquals(left + styled, text(a, R.id.tv_name_cns));

        click(a, R.id.btn_done_cns);
        // Done passes the whole composed text on to the result screen under the text extra.
        assertEquals(left + styled, next(a, ResultActivityAG.class).getStringExtra("text"));
    }

    // ---- job 9: ResultActivityAG ----

    @Test
    public void result_savesOnceSharesCopiesAndBackOpensDashboard() {
        ResultActivityAG a = start(ResultActivityAG.class, "text", "Ace 7");
        // The name is kept in a string set, so saving twice must still leave the single entry.
        click(a, R.id.btn1_save_results);
        click(a, R.id.btn1_save_results);
        assertEquals(Set.of("Ace 7"), saved());
        checkShareAndCopy(a, R.id.btn2_share_results, R.id.btn3_copy_results, "Ace 7");
        // Back must start the dashboard.
        a.onBackPressed();
        next(a, AGDBActivity.class);
    }

    // ---- job 10: RandomActivityAG ----

    @Test
    public void random_generatesNamesAndSavesSharesCopiesEditsTheBareName() {
        RandomActivityAG a = start(RandomActivityAG.class);
        // The first name arrives from a worker, so the test waits until the title is non-empty.
        await(() -> !text(a, R.id.tv_title_results).isEmpty());
        String first = text(a, R.id.tv_title_results);
        // a tap while the worker has read the left symbols but not yet the right ones
        List<String> right = a.listRightSymbols;
        a.listRightSymbols = null;
        click(a, R.id.btn_generate_auto_gen);
        // With the right symbols null, the tap must leave the shown name as it was.
        assertEquals(first, text(a, R.id.tv_title_results));
        a.listRightSymbols = right;
        // A random pick can repeat the shown name, so up to ten more taps are allowed before a
        // change is required.
        for (int i = 0; i < 10 && first.equals(text(a, R.id.tv_title_results)); i++) {
            click(a, R.id.btn_generate_auto_gen);
        }
        String shown = text(a, R.id.tv_title_results);
        assertNotEquals(first, shown);

        // The title is a left symbol + bare name + right symbol. Searching the special names for
        // one that some symbol pair wraps recovers the bare name, and share, copy, save and edit
        // must all use that bare name rather than the decorated title.
        String name = raw(R.raw.categories_ag, "special").stream()
                .filter(n -> symbolPairAround(shown, n)).findFirst().orElseThrow();
        checkShareAndCopy(a, R.id.btn2_share_results, R.id.btn3_copy_results, name);
        click(a, R.id.btn1_save_results);
        assertEquals(Set.of(name), saved());
        click(a, R.id.btn5_edit_random);
        assertEquals(name, next(a, EditNameActivityAG.class).getStringExtra("name"));
    }

    // ---- job 11: EditNameActivityAG ----

    @Test
    public void editName_pickersRestyleDialogRenamesAndDoneOpensRandomWithThePicks() {
        EditNameActivityAG a = start(EditNameActivityAG.class, "name", "Ace");
        NumberPicker np1 = a.findViewById(R.id.np1_edit), np2 = a.findViewById(R.id.np2_edit),
                np3 = a.findViewById(R.id.np3_edit);
        // The pickers are filled asynchronously; the test waits until np3 has both its labels and
        // its change listener.
        await(() -> np3.getDisplayedValues() != null && shadowOf(np3).getOnValueChangeListener() != null);
        // np1 shows the left array and np3 the right array of text_symbols_agg, in file order.
        assertEquals(raw(R.raw.text_symbols_agg, "left"), Arrays.asList(np1.getDisplayedValues()));
        assertEquals(raw(R.raw.text_symbols_agg, "right"), Arrays.asList(np3.getDisplayedValues()));
        assertEquals("Ace", text(a, R.id.tv_title));

        // Index 1 on each picker: np2 restyles the name, while np1 and np3 add a symbol on either
        // side, giving left + styled + right.
        String styled = pick(np2, 1), left = pick(np1, 1), right = pick(np3, 1);
        assertNotEquals("Ace", styled);
        assertEquals(left + styled + right, text(a, R.id.tv_title));

        String[] fontsOfAce = np2.getDisplayedValues();
        // The current listener is kept so that its replacement shows when the font picker has been
        // rebuilt for the new name.
        Object oldListener = shadowOf(np2).getOnValueChangeListener();
        Dialog d = openNameDialog(a);
        ((EditText) d.findViewById(R.id.et_name_dialog)).setText("Ace 7");
        d.findViewById(R.id.btn_generate).performClick();
        idle();
        // A valid name closes the dialog and replaces the title at once.
        assertFalse(d.isShowing());
        assertEquals("Ace 7", text(a, R.id.tv_title));
        // the font picker is rebuilt for the new name; its "Original" entry gives the plain name
        await(() -> shadowOf(np2).getOnValueChangeListener() != oldListener);
        assertFalse(Arrays.equals(fontsOfAce, np2.getDisplayedValues()));
        pick(np2, 0); // "Original"
        assertEquals(left + "Ace 7" + right, text(a, R.id.tv_title));

        // Done must pass the plain name and the two picked symbols as separate extras, not the
        // composed title.
        click(a, R.id.btn1_done);
        Intent done = next(a, RandomActivityAG.class);
        assertEquals("Ace 7", done.getStringExtra("text"));
        assertEquals(left, done.getStringExtra("left"));
        assertEquals(right, done.getStringExtra("right"));

        // The done intent is fed to a new RandomActivityAG, which must show exactly left + name +
        // right.
        RandomActivityAG r = Robolectric.buildActivity(RandomActivityAG.class, done).setup().get();
        await(() -> (left + "Ace 7" + right).equals(text(r, R.id.tv_title_results)));
        r.onBackPressed();
        next(r, AGDBActivity.class);
        // Back must both start the dashboard and finish this screen.
        assertTrue(r.isFinishing());
    }

    @Test
    public void editName_dialogRefusesBlankName() {
        EditNameActivityAG a = start(EditNameActivityAG.class, "name", "Ace");
        Dialog d = openNameDialog(a);
        EditText et = d.findViewById(R.id.et_name_dialog);
        // The dialog opens prefilled with the current name.
        assertEquals("Ace", et.getText().toString());
        et.setText("   ");
        d.findViewById(R.id.btn_generate).performClick();
        idle();
        // A blank name sets an error, keeps the dialog open and leaves the title unchanged.
        assertNotNull(et.getError());
        assertTrue(d.isShowing());
        assertEquals("Ace", text(a, R.id.tv_title));

        // Touching the close word must dismiss the dialog.
        DashboardTest.touchTheWord(d.getWindow().getDecorView(), R.string.close);
        assertFalse(d.isShowing());
    }

    // ---- jobs 12, 13: RareNamesAG ----

    @Test
    public void savedNames_listShareCopyAndDeleteAfterConfirmUntilEmpty() {
        // commit writes synchronously, so the set is stored before the screen reads it.
        app().getSharedPreferences("saved", Context.MODE_PRIVATE).edit()
                .putStringSet("save", Set.of("Ace 7", "Nova 9")).commit();
        RareNamesAG a = start(RareNamesAG.class, "typeScreen", "Saved");
        RecyclerView rv = a.findViewById(R.id.recyclerview_saved);
        List<String> rows = rowTexts(rv, R.id.tv_title_row_saved);
        // Set order is not fixed, so the rows are compared as a set and counted, and row 0's
        // actual text is used from here on.
        assertEquals(Set.of("Ace 7", "Nova 9"), new HashSet<>(rows));
        assertEquals(2, rows.size());
        // This is the row-level form: the row view is the root searched for the share and copy
        // buttons.
        checkShareAndCopy(row(rv, 0), R.id.btn_share_row_saved, R.id.btn_copy_row_saved, rows.get(0), a);

        // Cancel in the confirmation must keep both rows.
        delete(rv, R.id.btn1_cancel_ad);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Remove deletes row 0 from the stored set and from the list.
        delete(rv, R.id.btn2_remove_ad);
        assertEquals(Set.of(rows.get(1)), saved());
        assertEquals(List.of(rows.get(1)), rowTexts(rv, R.id.tv_title_row_saved));
        delete(rv, R.id.btn2_remove_ad);
        assertEquals(Set.of(), saved());
        // With nothing left, the empty message shows and the list is GONE.
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_tv).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }

    @Test
    public void rareAndTopNames_listAllOfTheirNamesWithoutDelete() {
        // Each pair maps a typeScreen extra to the key in text_symbols_agg whose array the list
        // must show in order.
        String[][] screens = {{"Rare", "rareNames"}, {"Top", "topNames"}};
        for (String[] s : screens) {
            RareNamesAG a = start(RareNamesAG.class, "typeScreen", s[0]);
            RecyclerView rv = a.findViewById(R.id.recyclerview_saved);
            assertEquals(s[0], raw(R.raw.text_symbols_agg, s[1]), rowTexts(rv, R.id.tv_title_row_saved));
            // Only the children laid out now are checked, which after rowTexts are the rows near
            // the end of the list.
            for (int i = 0; i < rv.getChildCount(); i++) {
                assertEquals(View.GONE, rv.getChildAt(i).findViewById(R.id.btn_delete_row_saved).getVisibility());
            }
        }
    }

    // ---- helpers ----

    private static <T extends Activity> T start(Class<T> c, String... extras) {
        Intent intent = new Intent(app(), c);
        // extras are read as key, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException at the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup takes the activity through create, start, post-create and resume and makes it
        // visible.
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Moves the paused main looper's clock on by 100 ms and runs every task due by then,
        // delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Background loads post back to the main looper: idle and wait until cond holds. */
    private static void await(BooleanSupplier cond) {
        // Up to 300 rounds, each of 100 ms of looper time plus 20 ms of real sleep, give real
        // background threads time to post back. The final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 300 && !cond.getAsBoolean(); i++) {
            idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue("condition not reached", cond.getAsBoolean());
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next started activity; checks its class when given. */
    private static Intent next(Activity a, Class<?> expected) {
        // Removes the intent it returns, so repeated calls walk the started activities in order; a
        // null expected only requires that something started.
        Intent n = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", n);
        if (expected != null) assertEquals(expected.getName(), n.getComponent().getClassName());
        return n;
    }

    private static View row(RecyclerView rv, int pos) {
        // Scrolling first lays the row out, since findViewHolderForAdapterPosition gives null for
        // a position that is off screen.
        rv.scrollToPosition(pos);
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Taps a cell of a grid and returns the text it showed. */
    private static String tap(RecyclerView rv, int pos) {
        // The cast requires each grid item view to be a TextView itself.
        TextView cell = (TextView) row(rv, pos);
        String t = cell.getText().toString();
        cell.performClick();
        idle();
        return t;
    }

    /** Scrolls through the whole list as a user would and returns every row's text in order. */
    private static List<String> rowTexts(RecyclerView rv, int textId) {
        // Keyed by adapter position, so rows seen again after an overlapping scroll overwrite
        // their entry instead of repeating it, and values come out in position order.
        TreeMap<Integer, String> seen = new TreeMap<>();
        // At most 200 steps; the loop stops as soon as the list cannot scroll further down.
        for (int step = 0; step < 200; step++) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                View c = rv.getChildAt(i);
                seen.put(rv.getChildAdapterPosition(c), ((TextView) c.findViewById(textId)).getText().toString());
            }
            if (!rv.canScrollVertically(1)) break;
            // Scrolling half the view's height at a time makes each step's visible rows overlap
            // the last step's.
            rv.scrollBy(0, rv.getHeight() / 2);
            idle();
        }
        return new ArrayList<>(seen.values());
    }

    private static List<String> raw(int rawId, String key) {
        try (InputStream in = app().getResources().openRawResource(rawId)) {
            // The raw file must be a JSON object whose key holds an array of strings; any read or
            // parse failure becomes an AssertionError.
            JSONArray arr = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray(key);
            List<String> out = new ArrayList<>();
            for (int i = 0; i < arr.length(); i++) out.add(arr.getString(i));
            return out;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static boolean symbolPairAround(String shown, String name) {
        // Every left and right pair is tried; raw reparses the file once for the left array and
        // once per left entry for the right array.
        for (String l : raw(R.raw.text_symbols_agg, "left")) {
            for (String r : raw(R.raw.text_symbols_agg, "right")) {
                if (shown.equals(l + name + r)) return true;
            }
        }
        return false;
    }

    private static Set<String> saved() {
        // Gives null while nothing has ever been saved.
        return app().getSharedPreferences("saved", Context.MODE_PRIVATE).getStringSet("save", null);
    }

    private static void checkShareAndCopy(Activity a, int share, int copy, String name) {
        checkShareAndCopy(a.getWindow().getDecorView(), share, copy, name, a);
    }

    private static void checkShareAndCopy(View root, int share, int copy, String name, Activity a) {
        root.findViewById(share).performClick();
        idle();
        // null skips the class check; the intent must still be a SEND carrying the name as its
        // text.
        Intent send = next(a, null);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(name, send.getStringExtra(Intent.EXTRA_TEXT));
        root.findViewById(copy).performClick();
        // The toast only has to end with the name, so any prefix is allowed.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(name));
        idle();
        ClipboardManager cm = app().getSystemService(ClipboardManager.class);
        assertEquals(name, String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));
    }

    /** Sets a picker as a swipe would, firing its listener; returns the picked label. */
    private static String pick(NumberPicker np, int value) {
        int old = np.getValue();
        np.setValue(value);
        // setValue does not notify the change listener, so it is called by hand with the old and
        // new values, as a swipe would.
        shadowOf(np).getOnValueChangeListener().onValueChange(np, old, value);
        // The label is read at index value, which matches only while the picker's minimum is 0.
        return np.getDisplayedValues()[value];
    }

    private static Dialog openNameDialog(Activity a) {
        // Tapping the name field opens the rename dialog.
        click(a, R.id.et_name);
        return dialogWith(R.id.et_name_dialog);
    }

    /** Taps the first row's delete, then the given button of the confirmation dialog. */
    private static void delete(RecyclerView rv, int button) {
        // Each call works on whatever row is at position 0 at that moment.
        View del = row(rv, 0).findViewById(R.id.btn_delete_row_saved);
        assertEquals(View.VISIBLE, del.getVisibility());
        del.performClick();
        idle();
        Dialog d = dialogWith(button);
        d.findViewById(button).performClick();
        idle();
        assertFalse(d.isShowing());
    }

    /** The latest shown dialog holding view id (an interstitial's dialog may be shown too). */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog back and skips dialogs that are no longer showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog with " + app().getResources().getResourceEntryName(id));
    }
}
