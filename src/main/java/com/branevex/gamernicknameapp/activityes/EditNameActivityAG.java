/*
 * Lets the user style a name by picking a left symbol, a styled variant of the text and a right
 * symbol on three NumberPickers, previewed live in the title view. funLoadingData builds the
 * variants and reads both symbol lists on a background thread, then fills the pickers on the main
 * thread through a Handler. Each variant comes from funLoadFonts, which maps every letter and
 * digit through the arrays of keys Font1 to Font50 in a raw JSON resource. Tapping the name field
 * opens a dialog that replaces the name and rebuilds the variants; the done button passes name and
 * symbols to RandomActivityAG.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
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
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditNameActivityAG extends MainActivityag implements View.OnClickListener {

    /**
     * Base text of the preview: the edited name, or the picked styled variant once the middle
     * picker moves. The symbols are kept apart in symbolL and symbolR and joined only for display
     * and for the result.
     */
    private String name = "";
    private TextView textView;
    private NumberPicker numberPicker1, numberPicker2, numberPicker3;
    private EditText editText;
    /**
     * Filled on the background thread. nameList holds "Original" at index 0 followed by the 50
     * styled variants, and leftList and rightList hold the symbol choices from the "left" and
     * "right" JSON arrays.
     */
    private String[] nameList, leftList, rightList;
    private List<String> listAllFonts;
    /**
     * Both start empty, so the preview and the result carry no symbols until the user moves the
     * outer pickers.
     */
    String symbolL = "", symbolR = "";

    List<String> likedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name_aggg);
        setAnimation();
        listAllFonts = new ArrayList<>();
        // A missing "name" extra falls back to a placeholder, so the field and the font mapping
        // have text to work with.
        name = getIntent().getStringExtra("name");
        if (name == null) {
            name = "NameText";
        }
        // initViews must come before setText because it assigns editText. funLoadingData must come
        // after setText, because funLoadFonts reads the field's text to build the variants.
        initViews();
        editText.setText(name);
        likedList = loadSaved(this);
        funLoadingData();
        // The title first shows the plain name; symbols and styles appear only once a picker
        // changes.
        textView.setText(editText.getText().toString());
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        editText = findViewById(R.id.et_name);
        textView = findViewById(R.id.tv_title);
        Button btnAdd = findViewById(R.id.btn1_done);
        numberPicker1 = findViewById(R.id.np1_edit);
        numberPicker2 = findViewById(R.id.np2_edit);
        numberPicker3 = findViewById(R.id.np3_edit);
        FrameLayout frameLayout = findViewById(R.id.adViewFrameLayout);
        editText.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        // Ads are only requested when the in-app purchase flag is false.
        if (!AppControllerNew.isInAppPurchased) {
            AppControllerNew.getInstance().createAndGetAdaptiveAd(this, frameLayout);
            showSeldomIntersAdU(this);
        }
    }

    private void funLoadingData() {
        List<String> history1 = new ArrayList<>();
        List<String> history2 = new ArrayList<>();
        // A fresh single-thread executor runs one task. The shutdown call at the end lets that
        // already submitted task finish and then lets the thread end.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // Loading 50 fonts reads and parses the whole font resource three times per font, 150
            // times in all, so this work stays off the main thread.
            listAllFonts = funLoadFonts(51);
            nameList = getStringArray(listAllFonts);
            leftList = getSymbolsArray(this, "left");
            rightList = getSymbolsArray(this, "right");
            // NumberPicker and TextView calls must run on the main thread, so the pickers are
            // configured in a task posted to the main looper after all four arrays are ready.
            handler.post(() -> {
                numberPicker1.setMinValue(0);
                // Max is length minus one because picker values index the displayed array; for
                // example, 20 symbols give the range 0 to 19. Wrapping lets the wheel go from the
                // last entry back to the first.
                numberPicker1.setMaxValue(leftList.length - 1);
                numberPicker1.setDisplayedValues(leftList);
                numberPicker1.setWrapSelectorWheel(true);
                numberPicker2.setMinValue(0);
                numberPicker2.setMaxValue(nameList.length - 1);
                numberPicker2.setDisplayedValues(nameList);
                numberPicker2.setWrapSelectorWheel(true);
                numberPicker3.setMinValue(0);
                numberPicker3.setMaxValue(rightList.length - 1);
                numberPicker3.setDisplayedValues(rightList);
                numberPicker3.setWrapSelectorWheel(true);
                // Each move records the chosen symbol at the front of history1 and adopts it as
                // symbolL. If the current name already contains that symbol, the previous left
                // symbol stays in place.
                numberPicker1.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    String itemName = leftList[picker.getValue()];
                    history1.add(0, itemName);
                    if (!history1.isEmpty()) {
                        String symbol = history1.get(0);
                        if (!name.contains(symbol)) {
                            symbolL = symbol;
                        }
                    }
                    textView.setText(symbolL + name + symbolR);
                });
                numberPicker2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    // Index 0 is the "Original" entry, so it shows the field's trimmed text as
                    // typed. Any other index uses the styled variant at that position.
                    name = picker.getValue() == 0 ? editText.getText().toString().trim() : nameList[picker.getValue()];
                    textView.setText(symbolL + name + symbolR);
                });
                // Mirrors the left picker for the right side: a symbol already inside name leaves
                // symbolR unchanged.
                numberPicker3.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    String itemName = rightList[picker.getValue()];
                    history2.add(0, itemName);
                    if (!history2.isEmpty()) {
                        String symbol = history2.get(0);
                        if (!name.contains(symbol)) {
                            symbolR = symbol;
                        }
                    }
                    textView.setText(symbolL + name + symbolR);
                });
            });
        });
        executor.shutdown();
    }

    /**
     * Rebuilds only the styled variants from the current field text after the name changes. The
     * symbol pickers keep their lists and their listeners.
     */
    private void funUpdateNamesList() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            listAllFonts = funLoadFonts(51);
            nameList = getStringArray(listAllFonts);
            handler.post(() -> {
                numberPicker2.setMinValue(0);
                numberPicker2.setMaxValue(nameList.length - 1);
                numberPicker2.setDisplayedValues(nameList);
                numberPicker2.setWrapSelectorWheel(true);
                // Sets the same middle-picker behaviour as funLoadingData, with index 0 still
                // mapping to the field's trimmed text.
                numberPicker2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    name = picker.getValue() == 0 ? editText.getText().toString().trim() : nameList[picker.getValue()];
                    textView.setText(symbolL + name + symbolR);
                });
            });
        });
        executor.shutdown();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the name field opens a full-screen white dialog preloaded with the current name,
        // with the cursor placed after its last character.
        if (id == R.id.et_name) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.layout_edittext);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.white);

            ImageView ivAnim = dialog.findViewById(R.id.iv_dialog_edittext);
            ImageView imageView = dialog.findViewById(R.id.close_btn);
            EditText et = dialog.findViewById(R.id.et_name_dialog);
            Button btn = dialog.findViewById(R.id.btn_generate);
            Animation animation = AnimationUtils.loadAnimation(dialog.getContext(), R.anim.bounceag);
            ivAnim.startAnimation(animation);
            et.setText(name);
            et.setSelection(et.getText().length());
            imageView.setOnClickListener(view -> dialog.dismiss());
            btn.setOnClickListener(view -> {
                String valueString = et.getText().toString().trim();
                // An empty or all-space entry shows an error and keeps the dialog open; nothing in
                // this activity changes.
                if (valueString.isEmpty()) {
                    et.setError(getString(R.string.customize_toolbar));
                } else {
                    name = valueString;
                    // The field must be updated before funUpdateNamesList, because funLoadFonts
                    // builds the variants from the field's text rather than from name.
                    editText.setText(name);
                    funUpdateNamesList();
                    // The title shows the bare new name. symbolL and symbolR are still stored and
                    // reappear on the next picker change.
                    textView.setText(name);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.btn1_done) {
            Intent intent = new Intent(EditNameActivityAG.this, RandomActivityAG.class);
            intent.putExtra("typeScreen", "Top");
            intent.putExtra("isShowAd", true);
            intent.putExtra("text", name);
            intent.putExtra("left", symbolL);
            intent.putExtra("right", symbolR);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns noOfFonts entries: "Original" at index 0, then one styled copy per key Font1 to
     * Font(noOfFonts - 1); with 51, that gives 50 variants. Each copy is made by running every
     * character of the trimmed field text through funApplyFont with that font's three arrays.
     */
    private List<String> funLoadFonts(int noOfFonts) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> wordList = new ArrayList<>();
        // split("") yields one string per character. For empty text it yields a single empty
        // string, which the isEmpty check below skips, so each variant is then empty.
        String[] wordLettersSet = editText.getText().toString().trim().split("");
        wordList.add(0, "Original");
        for (int i = 1; i < noOfFonts; i++) {
            String key = "Font" + i;
            List<String> charactersCapital = getFontsAll(this, key, "caps");
            List<String> charactersSmall = getFontsAll(this, key, "small");
            List<String> charactersNumber = getFontsAll(this, key, "number");
            // The builder is reused across fonts, so it is cleared before each one. Without this,
            // every variant would also contain all the earlier ones.
            stringBuilder.setLength(0);
            for (int j = 0; j < wordLettersSet.length; j++) {
                String letter = wordLettersSet[j];
                if (!letter.isEmpty()) {
                    stringBuilder.append(funApplyFont(letter, charactersCapital, charactersSmall, charactersNumber));
                }
            }
            wordList.add(stringBuilder.toString());
        }
        return wordList;
    }

    /**
     * Reads the whole raw font resource as UTF-8 text, parses it, and returns the string array
     * stored under type inside the object for key. The value under key is read with getString and
     * parsed again as its own JSON object. Read errors are printed and leave the text partial. A
     * JSON error leaves the list empty or holding only the entries read so far.
     */
    public ArrayList<String> getFontsAll(Context context, String key, String type) {
        ArrayList<String> arrayList = new ArrayList<>();
        InputStream inputStream = context.getResources().openRawResource(R.raw.all_fonts_ag);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            try {
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            try {
                // Closing happens in finally, so the resource stream is released whether or not
                // the read loop threw.
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(writer.toString());
            JSONObject fontObject = new JSONObject(jsonObject.getString(key));
            JSONArray jsonArray = fontObject.getJSONArray(type);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Maps a single character by position: a to z use charactersSmall indexes 0 to 25, A to Z use
     * charactersCapital indexes 0 to 25, and 0 to 9 use charactersNumber indexes 0 to 9. For
     * example, "c" returns charactersSmall.get(2) and "Q" returns charactersCapital.get(16). Any
     * other character, such as a space or an accented letter, is returned unchanged. Each array
     * needs enough entries for the characters used, or get throws.
     */
    private String funApplyFont(String letter, List<String> charactersCapital, List<String> charactersSmall, List<String> charactersNumber) {
        switch (letter) {
            case "a":
                letter = charactersSmall.get(0);
                break;
            case "b":
                letter = charactersSmall.get(1);
                break;
            case "c":
                letter = charactersSmall.get(2);
                break;
            case "d":
                letter = charactersSmall.get(3);
                break;
            case "e":
                letter = charactersSmall.get(4);
                break;
            case "f":
                letter = charactersSmall.get(5);
                break;
            case "g":
                letter = charactersSmall.get(6);
                break;
            case "h":
                letter = charactersSmall.get(7);
                break;
            case "i":
                letter = charactersSmall.get(8);
                break;
            case "j":
                letter = charactersSmall.get(9);
                break;
            case "k":
                letter = charactersSmall.get(10);
                break;
            case "l":
                letter = charactersSmall.get(11);
                break;
            case "m":
                letter = charactersSmall.get(12);
                break;
            case "n":
                letter = charactersSmall.get(13);
                break;
            case "o":
                letter = charactersSmall.get(14);
                break;
            case "p":
                letter = charactersSmall.get(15);
                break;
            case "q":
                letter = charactersSmall.get(16);
                break;
            case "r":
                letter = charactersSmall.get(17);
                break;
            case "s":
                letter = charactersSmall.get(18);
                break;
            case "t":
                letter = charactersSmall.get(19);
                break;
            case "u":
                letter = charactersSmall.get(20);
                break;
            case "v":
                letter = charactersSmall.get(21);
                break;
            case "w":
                letter = charactersSmall.get(22);
                break;
            case "x":
                letter = charactersSmall.get(23);
                break;
            case "y":
                letter = charactersSmall.get(24);
                break;
            case "z":
                letter = charactersSmall.get(25);
                break;
            case "A":
                letter = charactersCapital.get(0);
                break;
            case "B":
                letter = charactersCapital.get(1);
                break;
            case "C":
                letter = charactersCapital.get(2);
                break;
            case "D":
                letter = charactersCapital.get(3);
                break;
            case "E":
                letter = charactersCapital.get(4);
                break;
            case "F":
                letter = charactersCapital.get(5);
                break;
            case "G":
                letter = charactersCapital.get(6);
                break;
            case "H":
                letter = charactersCapital.get(7);
                break;
            case "I":
                letter = charactersCapital.get(8);
                break;
            case "J":
                letter = charactersCapital.get(9);
                break;
            case "K":
                letter = charactersCapital.get(10);
                break;
            case "L":
                letter = charactersCapital.get(11);
                break;
            case "M":
                letter = charactersCapital.get(12);
                break;
            case "N":
                letter = charactersCapital.get(13);
                break;
            case "O":
                letter = charactersCapital.get(14);
                break;
            case "P":
                letter = charactersCapital.get(15);
                break;
            case "Q":
                letter = charactersCapital.get(16);
                break;
            case "R":
                letter = charactersCapital.get(17);
                break;
            case "S":
                letter = charactersCapital.get(18);
                break;
            case "T":
                letter = charactersCapital.get(19);
                break;
            case "U":
                letter = charactersCapital.get(20);
                break;
            case "V":
                letter = charactersCapital.get(21);
                break;
            case "W":
                letter = charactersCapital.get(22);
                break;
            case "X":
                letter = charactersCapital.get(23);
                break;
            case "Y":
                letter = charactersCapital.get(24);
                break;
            case "Z":
                letter = charactersCapital.get(25);
                break;
            case "0":
                letter = charactersNumber.get(0);
                break;
            case "1":
                letter = charactersNumber.get(1);
                break;
            case "2":
                letter = charactersNumber.get(2);
                break;
            case "3":
                letter = charactersNumber.get(3);
                break;
            case "4":
                letter = charactersNumber.get(4);
                break;
            case "5":
                letter = charactersNumber.get(5);
                break;
            case "6":
                letter = charactersNumber.get(6);
                break;
            case "7":
                letter = charactersNumber.get(7);
                break;
            case "8":
                letter = charactersNumber.get(8);
                break;
            case "9":
                letter = charactersNumber.get(9);
                break;
        }
        // Reached for both mapped and unmapped characters. Unmapped ones match no case and come
        // back as given.
        return letter;
    }

    /**
     * Returns the string array stored under type ("left" or "right" as called here) in the raw
     * symbols resource, read as UTF-8. If parsing fails or the key is missing, it returns the
     * empty array it starts with.
     */
    public String[] getSymbolsArray(Context context, String type) {
        String[] symbolArray = {};
        InputStream inputStream = context.getResources().openRawResource(R.raw.text_symbols_agg);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            try {
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            JSONObject jsonObject = new JSONObject(writer.toString());
            JSONArray jsonArray = jsonObject.getJSONArray(type);
            symbolArray = getStringArray(jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return symbolArray;
    }

    /**
     * Copies each element with optString. A null array gives null rather than an empty array.
     */
    public static String[] getStringArray(JSONArray jsonArray) {
        if (jsonArray != null) {
            int len = jsonArray.length();
            String[] stringArray = new String[len];
            for (int i = 0; i < len; i++) {
                stringArray[i] = jsonArray.optString(i);
            }
            return stringArray;
        }
        return null;
    }

    /**
     * Copies the list in order into a new array of the same size. A null list gives null.
     */
    public static String[] getStringArray(List<String> arrayList) {
        if (arrayList != null) {
            int len = arrayList.size();
            String[] stringArray = new String[len];
            for (int i = 0; i < len; i++) {
                stringArray[i] = arrayList.get(i);
            }
            return stringArray;
        }
        return null;
    }

    /**
     * Reads the "save" string set from the private "saved" preferences. It returns an empty list
     * when nothing is stored. Set order is not preserved.
     */
    public List<String> loadSaved(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("saved", Context.MODE_PRIVATE);
        List<String> savedFontsList = new ArrayList<>();
        Set<String> likedFontsSet = sharedPreferences.getStringSet("save", null);
        if (likedFontsSet != null) {
            savedFontsList = new ArrayList<>(likedFontsSet);
        }
        return savedFontsList;
    }

}
