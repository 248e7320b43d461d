/*
 * Shows one name between a left and a right decoration, either passed in by the launching intent
 * or picked at random from name and symbol lists read from raw JSON resources, and lets the user
 * regenerate, save, share, copy or edit it. onCreate loads the three lists on a worker thread and
 * posts the first display back to the main thread, and onClick later reads those same fields. The
 * text field holds the bare name without decorations, and save, share, copy and edit all act on
 * it. The font helpers turn each letter of a word into a styled character taken from per-font
 * arrays.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.ads.AppControllerNew;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RandomActivityAG extends MainActivityag implements View.OnClickListener {
    /**
     * Shows the decorated name; it is set on the main thread by the task posted in onCreate and by
     * funAutoGenerate.
     */
    private TextView tv_title;
    /**
     * Bare current name, without symbols, used by save, share, copy and edit; it stays null until
     * a name is shown, and funLoadFonts overwrites it with a fixed word.
     */
    private String text;
    List<String> listAllFonts;
    /**
     * Candidate names from the "special" array of categories_ag, assigned on the worker thread in
     * onCreate.
     */
    List<String> listNames;
    /**
     * Saved names loaded in onCreate; the save button appends to this list and writes it back as a
     * set.
     */
    List<String> likedList;
    /**
     * The left and right lists are assigned on the worker thread and stay null until that task
     * runs, which onClick checks before generating.
     */
    List<String> listLeftSymbols, listRightSymbols, listSymbols;
    /**
     * Decorations from the "left" and "right" extras, used only in the branch where a "text" extra
     * is present.
     */
    String symbolL, symbolR;
    /**
     * Name from the "text" extra; when non-null it replaces random generation on start and sends
     * back navigation to AGDBActivity.
     */
    private String textFromEditStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_agg);
        initBillingSdk(this);
        setAnimation();

        // When the caller passes "text", the screen shows that name between the "left" and "right"
        // extras instead of a random one.
        textFromEditStr = getIntent().getStringExtra("text");
        symbolL = getIntent().getStringExtra("left");
        symbolR = getIntent().getStringExtra("right");
        Log.d("texttpbeset", "otsidefun: " + symbolL + textFromEditStr + symbolR);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());


        tv_title = findViewById(R.id.tv_title_results);
        Button button_save = findViewById(R.id.btn1_save_results);
        Button button_share = findViewById(R.id.btn2_share_results);
        Button btn_copy = findViewById(R.id.btn3_copy_results);
        Button btn = findViewById(R.id.btn_generate_auto_gen);
        Button btn_edit = findViewById(R.id.btn5_edit_random);
        FrameLayout adLayoutV2 = findViewById(R.id.adViewFrameLayout);

        button_save.setOnClickListener(this);
        button_share.setOnClickListener(this);
        btn_copy.setOnClickListener(this);
        btn.setOnClickListener(this);
        btn_edit.setOnClickListener(this);
        // Loaded before any click, so the save button adds to the stored entries rather than
        // replacing them.
        likedList = loadSaved(this);
        // The JSON reads run on a single worker thread, and the Handler on the main looper brings
        // the result back, because views may only be changed on the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            //Background work here
            listNames = getNamesList(this, "special");
            listLeftSymbols = getSymbolsArray(this, "left");
            listRightSymbols = getSymbolsArray(this, "right");
            // Posted so the TextView is set on the main thread, after all three lists have been
            // assigned.
            handler.post(() -> {
                if (textFromEditStr != null) {
                    // Only the bare name goes into text and the symbols appear only in the
                    // TextView: with left "<" and right ">", the screen shows "<Ace>" while save
                    // or copy gives "Ace".
                    text = textFromEditStr;
                    tv_title.setText(symbolL + textFromEditStr + symbolR);
                    Log.d("texttpbeset", "onCreate: " + symbolL + textFromEditStr + symbolR);
                } else {
                    // Random generation needs a non-empty names list and right list, since
                    // Random.nextInt(0) throws IllegalArgumentException.
                    if (listLeftSymbols != null && !listNames.isEmpty() && !listRightSymbols.isEmpty()) {
                        funAutoGenerate(listLeftSymbols, listNames, listRightSymbols);
                    }
                }
            });
        });
        // shutdown lets the submitted task finish and then ends the worker thread; it does not
        // wait, so the lists may still be null when onCreate returns.
        executor.shutdown();
        // Ads are shown only when AppControllerNew.isInAppPurchased is false: an adaptive ad goes
        // into adLayoutV2 and showSeldomIntersAdU is called.
        if (!AppControllerNew.isInAppPurchased){
            AppControllerNew.getInstance().createAndGetAdaptiveAd(this, adLayoutV2);
            showSeldomIntersAdU(this);
        }

    }

    /**
     * Reads the "save" string set from the "saved" preferences and returns it as a new list, or an
     * empty list when nothing was saved; order follows the set's iteration, not the order of
     * saving.
     */
    public List<String> loadSaved(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("saved", Context.MODE_PRIVATE);
        List<String> list = new ArrayList<String>();
        Set<String> set = sharedPreferences.getStringSet("save", null);
        if (set != null) {
            // Copying means later appends go to this list, not to the set the preferences
            // returned.
            list = new ArrayList<String>(set);
        }
        return list;
    }
    /**
     * Fills listAllFonts with "Original" at index 0, then one sample per font key "Font1" up to
     * "Font" plus numFonts in category, each showing the fixed word "Love"; with numFonts 3 the
     * list ends up with four entries. As a side effect it sets the text field to that word.
     */
    private void funLoadFonts( List<String> listAllFonts,String category, int numFonts) {
        StringBuilder tempFontBuilder = new StringBuilder();
        text = "Love";
        // Splitting on the empty string gives one string per char; the isEmpty check below skips a
        // leading empty element if one appears.
        String[] textSplit = text.split("");
        listAllFonts.clear();
        listAllFonts.add(0, "Original");
        for (int fontCounter = 1; fontCounter < numFonts + 1; fontCounter++) {
            ArrayList<String> arrCaps, arrSmall, arrNum;
            // Each font has three arrays read by separate calls, so the resource is opened and
            // parsed three times per font.
            arrCaps = getFontsAll(this, category, "Font" + fontCounter, "caps");
            arrSmall = getFontsAll(this, category, "Font" + fontCounter, "small");
            arrNum = getFontsAll(this, category, "Font" + fontCounter, "number");
            // Cleared for each font so every sample starts empty.
            tempFontBuilder.setLength(0);
            for (int counterGetCaps = 0; counterGetCaps < textSplit.length; counterGetCaps++) {
                if (!textSplit[counterGetCaps].isEmpty()) {
                    String fontChar = textSplit[counterGetCaps];
                    String font_letter = funApplyFont(fontChar, arrCaps, arrSmall, arrNum);
                    tempFontBuilder.append(font_letter);
                }
            }
            listAllFonts.add(tempFontBuilder.toString());
        }
    }

    /**
     * Reads centred_symbols_ag, whose top level must be a JSON array, and returns its items as
     * strings; read or parse errors are printed and leave the list empty or partly filled.
     */
    public ArrayList<String> getCentredSymbolsArray(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        InputStream inputStream = context.getResources().openRawResource(R.raw.centred_symbols_ag);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            // Copies the whole UTF-8 resource into the StringWriter in chunks of up to 1024 chars;
            // read returns -1 at the end of the stream.
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing in finally releases the stream even when reading fails.
                inputStream.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        String dataInStringJSON = writer.toString();
        try {
            JSONArray jsonArray = new JSONArray(dataInStringJSON);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Picks the raw font file by category, then returns the typeFont array ("caps", "small" or
     * "number" in funLoadFonts) of the fontN entry; read or JSON errors are printed and give an
     * empty or partial list.
     */
    public ArrayList<String> getFontsAll(Context context, String category, String fontN, String typeFont) {
        String dataInStringJSON;
        ArrayList<String> arrayList = new ArrayList<>();
        InputStream inputStream;
        switch (category) {
            case "popular":
                inputStream = context.getResources().openRawResource(R.raw.popular_fonts_agg);
                break;

            case "fancy":
                inputStream = context.getResources().openRawResource(R.raw.fancy_fonts_ag);
                break;

            case "allFonts":
                inputStream = context.getResources().openRawResource(R.raw.all_fonts_ag);
                break;

            // Any other category throws before a resource is opened; the message is the
            // unexpected_value string followed by the category.
            default:
                throw new IllegalStateException(getString(R.string.unexpected_value) + category);
        }
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        dataInStringJSON = writer.toString();
        try {
            JSONObject mainJsonObject = new JSONObject(dataInStringJSON);
            // getString returns the entry's text whether it is stored as a nested object or as a
            // JSON string, and that text is then parsed again as an object.
            JSONObject jsonObjectFont = new JSONObject(mainJsonObject.getString(fontN));
            JSONArray array = jsonObjectFont.getJSONArray(typeFont);
            for (int i = 0; i < array.length(); i++) {
                arrayList.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }
    /**
     * Maps one character to its styled form by position: A to Z use caps entries 0 to 25, a to z
     * use small entries 0 to 25, and 0 to 9 use number entries 0 to 9. For example "L" returns
     * caps entry 11 and "?" returns "?". A list shorter than the needed index throws
     * IndexOutOfBoundsException, and this includes the empty list the font reader returns after a
     * parse error.
     */
    private String funApplyFont(String letter, List<String> arrFontCapsChar, List<String> arrFontSmallChar, List<String> arrFontNumsChar) {
//       Creating method to replace letter on font letter
        String fontLetter;
        switch (letter) {
            case "A":
                fontLetter = arrFontCapsChar.get(0);
                break;

            case "B":
                fontLetter = arrFontCapsChar.get(1);
                break;

            case "C":
                fontLetter = arrFontCapsChar.get(2);
                break;

            case "D":
                fontLetter = arrFontCapsChar.get(3);
                break;

            case "E":
                fontLetter = arrFontCapsChar.get(4);
                break;

            case "F":
                fontLetter = arrFontCapsChar.get(5);
                break;

            case "G":
                fontLetter = arrFontCapsChar.get(6);
                break;

            case "H":
                fontLetter = arrFontCapsChar.get(7);
                break;

            case "I":
                fontLetter = arrFontCapsChar.get(8);
                break;

            case "J":
                fontLetter = arrFontCapsChar.get(9);
                break;

            case "K":
                fontLetter = arrFontCapsChar.get(10);
                break;

            case "L":
                fontLetter = arrFontCapsChar.get(11);
                break;

            case "M":
                fontLetter = arrFontCapsChar.get(12);
                break;

            case "N":
                fontLetter = arrFontCapsChar.get(13);
                break;

            case "O":
                fontLetter = arrFontCapsChar.get(14);
                break;

            case "P":
                fontLetter = arrFontCapsChar.get(15);
                break;

            case "Q":
                fontLetter = arrFontCapsChar.get(16);
                break;

            case "R":
                fontLetter = arrFontCapsChar.get(17);
                break;

            case "S":
                fontLetter = arrFontCapsChar.get(18);
                break;

            case "T":
                fontLetter = arrFontCapsChar.get(19);
                break;

            case "U":
                fontLetter = arrFontCapsChar.get(20);
                break;

            case "V":
                fontLetter = arrFontCapsChar.get(21);
                break;

            case "W":
                fontLetter = arrFontCapsChar.get(22);
                break;

            case "X":
                fontLetter = arrFontCapsChar.get(23);
                break;

            case "Y":
                fontLetter = arrFontCapsChar.get(24);
                break;

            case "Z":
                fontLetter = arrFontCapsChar.get(25);
                break;

            case "a":
                fontLetter = arrFontSmallChar.get(0);
                break;

            case "b":
                fontLetter = arrFontSmallChar.get(1);
                break;

            case "c":
                fontLetter = arrFontSmallChar.get(2);
                break;

            case "d":
                fontLetter = arrFontSmallChar.get(3);
                break;

            case "e":
                fontLetter = arrFontSmallChar.get(4);
                break;

            case "f":
                fontLetter = arrFontSmallChar.get(5);
                break;

            case "g":
                fontLetter = arrFontSmallChar.get(6);
                break;

            case "h":
                fontLetter = arrFontSmallChar.get(7);
                break;

            case "i":
                fontLetter = arrFontSmallChar.get(8);
                break;

            case "j":
                fontLetter = arrFontSmallChar.get(9);
                break;

            case "k":
                fontLetter = arrFontSmallChar.get(10);
                break;

            case "l":
                fontLetter = arrFontSmallChar.get(11);
                break;

            case "m":
                fontLetter = arrFontSmallChar.get(12);
                break;

            case "n":
                fontLetter = arrFontSmallChar.get(13);
                break;

            case "o":
                fontLetter = arrFontSmallChar.get(14);
                break;

            case "p":
                fontLetter = arrFontSmallChar.get(15);
                break;

            case "q":
                fontLetter = arrFontSmallChar.get(16);
                break;

            case "r":
                fontLetter = arrFontSmallChar.get(17);
                break;

            case "s":
                fontLetter = arrFontSmallChar.get(18);
                break;

            case "t":
                fontLetter = arrFontSmallChar.get(19);
                break;

            case "u":
                fontLetter = arrFontSmallChar.get(20);
                break;

            case "v":
                fontLetter = arrFontSmallChar.get(21);
                break;

            case "w":
                fontLetter = arrFontSmallChar.get(22);
                break;

            case "x":
                fontLetter = arrFontSmallChar.get(23);
                break;

            case "y":
                fontLetter = arrFontSmallChar.get(24);
                break;

            case "z":
                fontLetter = arrFontSmallChar.get(25);
                break;

            case "0":
                fontLetter = arrFontNumsChar.get(0);
                break;

            case "1":
                fontLetter = arrFontNumsChar.get(1);
                break;

            case "2":
                fontLetter = arrFontNumsChar.get(2);
                break;

            case "3":
                fontLetter = arrFontNumsChar.get(3);
                break;

            case "4":
                fontLetter = arrFontNumsChar.get(4);
                break;

            case "5":
                fontLetter = arrFontNumsChar.get(5);
                break;

            case "6":
                fontLetter = arrFontNumsChar.get(6);
                break;

            case "7":
                fontLetter = arrFontNumsChar.get(7);
                break;

            case "8":
                fontLetter = arrFontNumsChar.get(8);
                break;

            case "9":
                fontLetter = arrFontNumsChar.get(9);
                break;

            // Spaces, punctuation and non-Latin characters pass through unchanged.
            default:
                fontLetter = letter;
                break;
        }
        return fontLetter;
    }


    /**
     * Picks a name, a left symbol and a right symbol independently at random, shows them joined in
     * the TextView and keeps only the name in text; all three lists must be non-empty, since
     * nextInt(0) throws.
     */
    private void funAutoGenerate(List<String> listLeftSymbols, List<String> listNames, List<String> listRightSymbols) {
        Random generator = new Random();//rng object
        Random generatorL = new Random();//rng left symbols generator
        Random generatorR = new Random();//rng right symbols generator
        String strRandomL = listLeftSymbols.get(generatorL.nextInt(listLeftSymbols.size()));
        String strRandomR = listRightSymbols.get(generatorR.nextInt(listRightSymbols.size()));
        text = listNames.get(generator.nextInt(listNames.size()));
        tv_title.setText(strRandomL + text + strRandomR);
        Log.d("texttpbeset", "funAutoGenerate: " + strRandomL + text + strRandomR);

    }

    /**
     * key names an array in categories_ag. A missing key yields an empty list rather than an
     * exception.
     */
    public ArrayList<String> getNamesList(Context contextArg, String key) {
        ArrayList<String> arrayList = new ArrayList<>();
        // Same read-then-parse steps as the other loaders, here over categories_ag; onCreate asks
        // for the "special" array.
        InputStream inputStream = contextArg.getResources().openRawResource(R.raw.categories_ag);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        String dataInStringJSON = writer.toString();
        try {
            JSONObject mainJsonObject = new JSONObject(dataInStringJSON);
            JSONArray jsonArray = mainJsonObject.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Returns the "left" or "right" array from text_symbols_agg; a missing key or bad JSON gives
     * an empty or partial list, never null.
     */
    public ArrayList<String> getSymbolsArray(Context contextArg, String leftOrRight) {
        ArrayList<String> arrayList = new ArrayList<>();
        InputStream inputStream = contextArg.getResources().openRawResource(R.raw.text_symbols_agg);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        String dataInStringJSON = writer.toString();
        try {
            JSONObject mainJsonObject = new JSONObject(dataInStringJSON);
            JSONArray jsonArray = mainJsonObject.getJSONArray(leftOrRight);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Dispatches on the view id of the five buttons registered in onCreate; any other id does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_generate_auto_gen) {
            // Skips generation until the worker task has assigned the symbol lists, and also while
            // the names or right list is empty.
            if (listLeftSymbols != null && listRightSymbols != null && !listNames.isEmpty() && !listRightSymbols.isEmpty()) {
                funAutoGenerate(listLeftSymbols, listNames, listRightSymbols);
            }
        } else if (view.getId() == R.id.btn1_save_results) {
            SharedPreferences sharedPreferences = getSharedPreferences("saved", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Appends the bare name; converting to a HashSet drops duplicates, so saving "Ace"
            // twice stores one entry.
            likedList.add(text);
//        a string set is stored since SharedPreferences cannot hold a list directly
            Set<String> set = new HashSet<String>(likedList);
            editor.putStringSet("save", set);
            // apply writes asynchronously, so the toast does not wait for the disk write.
            editor.apply();
            showToast(getString(R.string.succeed_saved));
        } else if (view.getId() == R.id.btn2_share_results) {
            // Sends the bare name as plain text through the system share chooser.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else if (view.getId() == R.id.btn3_copy_results) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the bare name under the label "text"; the toast shows the copied value after
            // the resource message.
            ClipData clip = ClipData.newPlainText("text", text);
            clipboard.setPrimaryClip(clip);
            showToast(getString(R.string.copied_to_clipboard_your_copied_text_is) + text);
        } else if (view.getId() == R.id.btn5_edit_random) {
            // Opens the edit screen with the bare name in the "name" extra, using a scene
            // transition animation.
            startActivity(new Intent(this,
                            EditNameActivityAG.class).putExtra("name",
                            text),
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
    }

    /**
     * When the screen was opened with a "text" extra, back opens AGDBActivity and closes this
     * screen instead of returning to the previous one; the toolbar's navigation button calls this
     * too, so it behaves the same way.
     */
    @Override
    public void onBackPressed() {
        if (textFromEditStr == null) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(this, AGDBActivity.class));
            finish();
        }
    }
}
