/*
 * Lets the user restyle a nickname from the "name" extra and frame it with decorative symbols,
 * then hands the result to ResultActivityAG. The name is read once into originalText and name. A
 * background thread builds one styled copy per font from raw JSON resources and posts the list to
 * the font RecyclerView. Tabs of symbol categories fill a second RecyclerView for the left or
 * right side. The font callback rewrites name, the symbol callback rewrites symbolL or symbolR,
 * and both redraw tv_name as symbolL + name + symbolR, which the Done button sends on.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.adapters.Adapter_createNames_Ag;
import com.branevex.gamernicknameapp.adapters.Adapter_fontnames_ag;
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
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener for the left, right and Done buttons; the side chosen there
 * decides whether later symbol taps replace symbolL or symbolR.
 */
public class EditorActivityAG extends MainActivityag implements View.OnClickListener {

    private TabLayout tabLayout;
    private Adapter_createNames_Ag adapter_createNames;
    private Adapter_fontnames_ag adapterFontnames;
    private TextView tv_name,comingvalue;
    /**
     * Current styled name without the side symbols; it starts equal to originalText and is
     * replaced by whichever font row the user picks.
     */
    private String name = "";
    /**
     * Unstyled text from the intent; every font is rendered from this, so choosing fonts one after
     * another never stacks one style on another.
     */
    private String originalText = "";
    private ConstraintLayout btn1_left, btn3_right;
    List<String> dataList;
    /**
     * Filled off the main thread by funLoadFonts; entry 0 is the label "Original" and entries 1 to
     * 51 are the styled names.
     */
    List<String> listAllFonts;
    List<String> listPopularFonts;
    List<String> listFancyFonts;
    List<String> listSymbols;
    List<String> symbolsList;
    /**
     * Symbols drawn before and after name in tv_name; an empty string means no symbol on that
     * side.
     */
    String symbolL = "";
    String symbolR = "";
    ImageView menu;
    /**
     * rv holds the font list and is shown or hidden by the menu icon; recyclerView holds the
     * symbol grid, whose layout manager is swapped for each category.
     */
    RecyclerView rv;
    private RecyclerView recyclerView;
    /**
     * Adapter position that means "no symbol" in the current grid; funLoadShapes sets it from the
     * span.
     */
    int noneIndex = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor_aggg);
        setAnimation();
        // Both fields start from the same extra; originalText must be non-null, because
        // funLoadFonts splits it on the background thread.
        originalText = name = getIntent().getStringExtra("name");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        tv_name = findViewById(R.id.tv_name_cns);
        comingvalue = findViewById(R.id.comingvalue);
        btn1_left = findViewById(R.id.btn2_left_cns);
        menu = findViewById(R.id.dropdownrv);
        btn3_right = findViewById(R.id.btn4_right_cns);
        recyclerView = findViewById(R.id.rectangles_cns);
        rv = findViewById(R.id.fontsrv);
        tabLayout = findViewById(R.id.tabLayout);
        CardView btnDone = findViewById(R.id.btn_done_cns);
        FrameLayout frameLayout = findViewById(R.id.adViewFrameLayout);

        // tv_name shows the full result with symbols, while comingvalue shows only the name
        // without them.
        tv_name.setText(name);
        comingvalue.setText(name);


        btn1_left.setOnClickListener(this);
        btn3_right.setOnClickListener(this);
        btnDone.setOnClickListener(this);

        dataList = new ArrayList<>();
        listAllFonts = new ArrayList<>();
        listPopularFonts = new ArrayList<>();
        listFancyFonts = new ArrayList<>();
        symbolsList = new ArrayList<>();

        // The screen opens on the left side, so the left button starts with the selected
        // background.
        funLoadTabs(1);
        btn1_left.setBackgroundResource(R.drawable.unselectedbg);
        btn3_right.setBackgroundResource(R.drawable.card_bg);

        // One worker thread reads 51 fonts away from the UI thread, which takes 153 parses of the
        // raw file. Calling shutdown after execute still lets the queued task finish; it only
        // refuses new tasks.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // used to run operation on main thread
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            funLoadFonts(listAllFonts, "allFonts", 51);
            listSymbols = getCentredSymbolsArray(EditorActivityAG.this);
            // Adapters must be set on the main looper, so the loaded list is posted back through
            // handler.
            handler.post(() -> {
                updateAdapterDatafonts(listAllFonts);
                for (int i = 0; i < listAllFonts.size(); i++) {
                    String data = listAllFonts.get(i);
                    System.out.println("nnnnnnnnnnnnnnnnnnnnnnnnnnnnnui-=" + data);
                }
            });
        });
        executor.shutdown();

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rv.getVisibility() == View.VISIBLE) {
                    rv.setVisibility(View.GONE);
                } else {
                    rv.setVisibility(View.VISIBLE);
                }
            }
        });

        // Ads are requested only while the static purchase flag is false.
        if (!AppControllerNew.isInAppPurchased) {
            AppControllerNew.getInstance().createAndGetAdaptiveAd(this, frameLayout);
            showSeldomIntersAdU(this);
        }
    }

    @Override
    public void onClick(View view) {

        // Left and right rebuild the tabs for their side; the pressed button gets unselectedbg and
        // the other gets card_bg.
        if (view.getId() == R.id.btn2_left_cns) {
            funLoadTabs(1);
            btn1_left.setBackgroundResource(R.drawable.unselectedbg);
            btn3_right.setBackgroundResource(R.drawable.card_bg);
        } else if (view.getId() == R.id.btn4_right_cns) {
            funLoadTabs(2);
            btn1_left.setBackgroundResource(R.drawable.card_bg);
            btn3_right.setBackgroundResource(R.drawable.unselectedbg);
        } else if (view.getId() == R.id.btn_done_cns) {
            // "text" carries exactly what tv_name shows, symbols included, and "font" carries the
            // unstyled input.
            startActivity(new Intent(this, ResultActivityAG.class)
                            .putExtra("text", tv_name.getText().toString())
                            .putExtra("font", originalText),
                    ActivityOptions.makeSceneTransitionAnimation(EditorActivityAG.this).toBundle());
        }

    }


    /**
     * Rebuilds the symbol category tabs for one side, 1 for left and 2 for right. Old tabs and
     * listeners are cleared first, so repeated calls do not stack listeners. The listener is added
     * only after the tabs, so the automatic selection of the first added tab fires nothing. That
     * is why the All grid is loaded directly.
     */
    private void funLoadTabs(int side) {

        List<String> tabsList = getSymbolsArray(this, "allCategories");
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();

        for (int i = 0; i < tabsList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabsList.get(i)));
        }
        funLoadShapes(getSymbolsArray(this, "All"), 3, side);
        tabLayout.setTabTextColors(getResources().getColor(R.color.black_light), getResources().getColor(R.color.colorPrimary));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map to fixed JSON keys. Positions 0 to 4 use a three-column grid and 5
                // to 7 use one column. Position 6 picks left or right by the side captured when
                // this listener was made. Any position past 7 leaves the grid as it is.
                switch (tab.getPosition()) {
                    case 0:
                        funLoadShapes(getSymbolsArray(EditorActivityAG.this, "All"), 3, side);
                        break;
                    case 1:
                        funLoadShapes(getSymbolsArray(EditorActivityAG.this, "Stars"), 3, side);
                        break;
                    case 2:
                        funLoadShapes(getSymbolsArray(EditorActivityAG.this, "Games"), 3, side);
                        break;
                    case 3:
                        funLoadShapes(getSymbolsArray(EditorActivityAG.this, "Arrows"), 3, side);
                        break;
                    case 4:
                        funLoadShapes(getSymbolsArray(EditorActivityAG.this, "Currency"), 3, side);
                        break;
                    case 5:
                        funLoadShapes(getSymbolsArray(EditorActivityAG.this, "Face"), 1, side);
                        break;
                    case 6:
                        switch (side) {
                            case 1:
                                funLoadShapes(getSymbolsArray(EditorActivityAG.this, "left"), 1, side);
                                break;
                            case 2:
                                funLoadShapes(getSymbolsArray(EditorActivityAG.this, "right"), 1, side);
                                break;
                        }
                        break;
                    case 7:
                        funLoadShapes(getSymbolsArray(EditorActivityAG.this, "Guns"), 1, side);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Switches the shared tabLayout to the font categories from the "Fonts" key in fixed mode and
     * gives the symbol RecyclerView a linear layout. The font adapter is rebuilt only once
     * listAllFonts holds data; otherwise rv keeps its current adapter.
     */
    private void funLoadFontTabs() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        List<String> tabsList = getSymbolsArray(this, "Fonts");
        tabLayout.removeAllTabs();
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        for (int i = 0; i < tabsList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabsList.get(i)));
        }
        if (!listAllFonts.isEmpty()) {
            updateAdapterDatafonts(listAllFonts);
        }
        tabLayout.setTabTextColors(getResources().getColor(R.color.black_light), getResources().getColor(R.color.colorPrimary));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Fills listOfFontNames with "Original" followed by fontsCount styled copies of originalText.
     * Each copy is built from the caps, small and number arrays of keys Font1, Font2 and so on in
     * the chosen raw file. For "Ab1", font k gives caps[0] + small[1] + number[1] of that font;
     * characters without a mapping are copied as they are.
     */
    private void funLoadFonts(List<String> listOfFontNames, String fontName, int fontsCount) {

        StringBuilder builder = new StringBuilder();
        // split("") yields one string per UTF-16 char. An empty originalText gives a single empty
        // string, which the isEmpty check below skips, so every font entry is then empty.
        String[] letterArray = originalText.split("");
        listOfFontNames.clear();
        listOfFontNames.add(0, "Original");
        // k runs from 1 to fontsCount inclusive, so with 51 the keys looked up are Font1 through
        // Font51 and the list ends with 52 entries.
        for (int k = 1; k < fontsCount + 1; k++) {
            String fontKey = "Font" + k;
            ArrayList<String> capsFontAll = getFontsAll(this, fontName, fontKey, "caps");
            ArrayList<String> smallFontAll = getFontsAll(this, fontName, fontKey, "small");
            ArrayList<String> numberfontAll = getFontsAll(this, fontName, fontKey, "number");

            builder.setLength(0); // clear once per font outer loop
            for (int i = 0; i < letterArray.length; i++) {
                String s = letterArray[i];
                if (!s.isEmpty())
                    builder.append(funApplyFont(s, capsFontAll, smallFontAll, numberfontAll));
            }
            listOfFontNames.add(builder.toString());
        }

    }

    /**
     * Replaces the font adapter with row 0 preselected. Picking row 0 restores originalText,
     * because that row holds only the label "Original"; any other row's text becomes name. tv_name
     * then shows it between the current side symbols, and comingvalue shows it bare. The second
     * callback does nothing.
     */
    private void updateAdapterDatafonts(List<String> listFonts) {
        int selectedpos = 0;
        adapterFontnames = new Adapter_fontnames_ag(this, name, "Fonts", listFonts, selectedpos, (name1, pos) -> {
            if (pos == 0) {
                EditorActivityAG.this.name = originalText;
            } else {
                EditorActivityAG.this.name = name1;
            }
            tv_name.setText(symbolL + EditorActivityAG.this.name+ symbolR);
            comingvalue.setText(EditorActivityAG.this.name);
        }, (name12, pos) -> {
        });
        rv.setAdapter(adapterFontnames);
    }

    /**
     * Shows list1 in a grid of span columns and wires each tap to the given side.
     */
    private void funLoadShapes(List<String> list1, int span, int side) {

        GridLayoutManager layoutManager = new GridLayoutManager(this, span);
        recyclerView.setLayoutManager(layoutManager);
        // These lists live as long as this adapter. Each tap pushes the symbol to index 0, so
        // get(0) is always the latest pick. Only the list for this side grows, so the other side's
        // symbol is left as it is.
        List<String> symbolsListLeft = new ArrayList<>();
        List<String> symbolsListRight = new ArrayList<>();
        // noneIndex becomes 0 for one column and 2 for three columns; any other span keeps the
        // previous value.
        switch (span) {
            case 1:
                noneIndex = 0;
                break;
            case 3:
                noneIndex = 2;
                break;
        }
        // The adapter receives name as it is now; a later font pick reaches a new grid only when
        // funLoadShapes runs again.
        adapter_createNames = new Adapter_createNames_Ag(this, name, "", list1, span, (name1, pos) -> {
            // Tapping the none position clears only this side's symbol.
            if (pos == noneIndex) {
                switch (side) {
                    case 1:
                        symbolL = "";
                        break;
                    case 2:
                        symbolR = "";
                        break;
                }
            } else {
                switch (side) {
                    case 1:
                        symbolsListLeft.add(0, name1);
                        break;
                    case 2:
                        symbolsListRight.add(0, name1);
                        break;
                }

                if (symbolsListLeft.size() > 0) {
                    String newSymbolL = symbolsListLeft.get(0);
                    // A symbol already contained in name is not applied, so the previous symbol
                    // stays.
                    if (!name.contains(newSymbolL)) {
                        symbolL = newSymbolL;
                    }
                }
                if (symbolsListRight.size() > 0) {
                    String newSymbolR = symbolsListRight.get(0);
                    if (!name.contains(newSymbolR)) {
                        symbolR = newSymbolR;
                    }
                }


            }
            // Example: side 1, name "Ace", symbolR "" and a tapped "★" give "★Ace".
            tv_name.setText(symbolL + name + symbolR);
        }, (name12, pos) -> {
        });
        recyclerView.setAdapter(adapter_createNames);
    }

    /**
     * Picks one random template and one random main symbol, then replaces every "m" in the
     * template with that symbol; for example, "m_m" with "★" gives "★_★". An empty list makes
     * nextInt(0) throw IllegalArgumentException. The result goes only to tv_name and leaves name
     * and the side symbols untouched.
     */
    private void funAutoGenerate(List<String> adjacentItemsList, List<String> listMainSymbols) {
        String adjacentItem = adjacentItemsList.get(new Random().nextInt(adjacentItemsList.size()));
        String genMainChar = listMainSymbols.get(new Random().nextInt(listMainSymbols.size()));
        String genName = adjacentItem.replace("m", genMainChar);
        tv_name.setText(genName);
    }

    /**
     * Reads the whole text_symbols_agg raw resource as UTF-8 in 1024-char chunks on every call and
     * returns the string array stored under key. Read errors are printed, and parsing goes on with
     * whatever text was read. A missing key or malformed JSON prints the trace and returns the
     * list as built so far, so callers may get an empty list.
     */
    public ArrayList<String> getSymbolsArray(Context context, String key) {
        ArrayList<String> arrayList = new ArrayList<>();
        InputStream is = context.getResources().openRawResource(R.raw.text_symbols_agg);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            try {
                Reader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    // The close sits in finally so the raw stream is released even when reading
                    // fails.
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            String jsonString = writer.toString();
            JSONObject jsonObject = new JSONObject(jsonString);

            JSONArray jsonArray = jsonObject.getJSONArray(key);

            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Performs the same chunked read as getSymbolsArray, but on centred_symbols_ag, whose root is
     * a JSON array rather than an object keyed by category.
     */
    public ArrayList<String> getCentredSymbolsArray(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        InputStream is = context.getResources().openRawResource(R.raw.centred_symbols_ag);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            try {
                Reader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            String jsonString = writer.toString();
            // A root that is not an array throws JSONException, and the method then returns an
            // empty list.
            JSONArray jsonArr = new JSONArray(jsonString);

            for (int i = 0; i < jsonArr.length(); i++) {
                arrayList.add(jsonArr.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    /**
     * Maps one ASCII letter or digit to its glyph in the current font: A to Z use capsFontAll
     * indices 0 to 25, a to z use smallFontAll 0 to 25, and 0 to 9 use numberfontAll 0 to 9. For
     * example, "C" returns capsFontAll.get(2). A list shorter than needed, such as an empty one
     * from a failed getFontsAll, throws IndexOutOfBoundsException.
     */
    private String funApplyFont(String letter, List<String> capsFontAll, List<String> smallFontAll, List<String> numberfontAll) {
        switch (letter) {
            case "A":
                letter = capsFontAll.get(0);
                break;
            case "B":
                letter = capsFontAll.get(1);
                break;
            case "C":
                letter = capsFontAll.get(2);
                break;
            case "D":
                letter = capsFontAll.get(3);
                break;
            case "E":
                letter = capsFontAll.get(4);
                break;
            case "F":
                letter = capsFontAll.get(5);
                break;
            case "G":
                letter = capsFontAll.get(6);
                break;
            case "H":
                letter = capsFontAll.get(7);
                break;
            case "I":
                letter = capsFontAll.get(8);
                break;
            case "J":
                letter = capsFontAll.get(9);
                break;
            case "K":
                letter = capsFontAll.get(10);
                break;
            case "L":
                letter = capsFontAll.get(11);
                break;
            case "M":
                letter = capsFontAll.get(12);
                break;
            case "N":
                letter = capsFontAll.get(13);
                break;
            case "O":
                letter = capsFontAll.get(14);
                break;
            case "P":
                letter = capsFontAll.get(15);
                break;
            case "Q":
                letter = capsFontAll.get(16);
                break;
            case "R":
                letter = capsFontAll.get(17);
                break;
            case "S":
                letter = capsFontAll.get(18);
                break;
            case "T":
                letter = capsFontAll.get(19);
                break;
            case "U":
                letter = capsFontAll.get(20);
                break;
            case "V":
                letter = capsFontAll.get(21);
                break;
            case "W":
                letter = capsFontAll.get(22);
                break;
            case "X":
                letter = capsFontAll.get(23);
                break;
            case "Y":
                letter = capsFontAll.get(24);
                break;
            case "Z":
                letter = capsFontAll.get(25);
                break;

            // Lowercase letters use their own array, so the upper and lower forms of a letter can
            // differ within one font.
            case "a":
                letter = smallFontAll.get(0);
                break;
            case "b":
                letter = smallFontAll.get(1);
                break;
            case "c":
                letter = smallFontAll.get(2);
                break;
            case "d":
                letter = smallFontAll.get(3);
                break;
            case "e":
                letter = smallFontAll.get(4);
                break;
            case "f":
                letter = smallFontAll.get(5);
                break;
            case "g":
                letter = smallFontAll.get(6);
                break;
            case "h":
                letter = smallFontAll.get(7);
                break;
            case "i":
                letter = smallFontAll.get(8);
                break;
            case "j":
                letter = smallFontAll.get(9);
                break;
            case "k":
                letter = smallFontAll.get(10);
                break;
            case "l":
                letter = smallFontAll.get(11);
                break;
            case "m":
                letter = smallFontAll.get(12);
                break;
            case "n":
                letter = smallFontAll.get(13);
                break;
            case "o":
                letter = smallFontAll.get(14);
                break;
            case "p":
                letter = smallFontAll.get(15);
                break;
            case "q":
                letter = smallFontAll.get(16);
                break;
            case "r":
                letter = smallFontAll.get(17);
                break;
            case "s":
                letter = smallFontAll.get(18);
                break;
            case "t":
                letter = smallFontAll.get(19);
                break;
            case "u":
                letter = smallFontAll.get(20);
                break;
            case "v":
                letter = smallFontAll.get(21);
                break;
            case "w":
                letter = smallFontAll.get(22);
                break;
            case "x":
                letter = smallFontAll.get(23);
                break;
            case "y":
                letter = smallFontAll.get(24);
                break;
            case "z":
                letter = smallFontAll.get(25);
                break;

            case "0":
                letter = numberfontAll.get(0);
                break;
            case "1":
                letter = numberfontAll.get(1);
                break;
            case "2":
                letter = numberfontAll.get(2);
                break;
            case "3":
                letter = numberfontAll.get(3);
                break;
            case "4":
                letter = numberfontAll.get(4);
                break;
            case "5":
                letter = numberfontAll.get(5);
                break;
            case "6":
                letter = numberfontAll.get(6);
                break;
            case "7":
                letter = numberfontAll.get(7);
                break;
            case "8":
                letter = numberfontAll.get(8);
                break;
            case "9":
                letter = numberfontAll.get(9);
                break;
        }
        // Any other input, such as spaces, punctuation or accented letters, falls through
        // unchanged.
        return letter;
    }

    /**
     * fontName picks the raw file, and any other value throws IllegalStateException before a
     * stream is opened. key selects one font object and casetype one of its arrays.
     */
    public ArrayList<String> getFontsAll(Context context, String fontName, String key, String casetype) {
        ArrayList<String> arrayList = new ArrayList<>();
        InputStream is;

        // The stream is picked before any reading starts, and the only accepted names are popular,
        // fancy and allFonts.
        switch (fontName) {
            case "popular":
                is = context.getResources().openRawResource(R.raw.popular_fonts_agg);
                break;
            case "fancy":
                is = context.getResources().openRawResource(R.raw.fancy_fonts_ag);
                break;
            case "allFonts":
                is = context.getResources().openRawResource(R.raw.all_fonts_ag);
                break;
            default:
                // The message joins the unexpected_value string resource with fontName.
                throw new IllegalStateException(getString(R.string.unexpected_value) + fontName);
        }
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            try {
                Reader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            String jsonString = writer.toString();
            JSONObject jsonObjectAll = new JSONObject(jsonString);

            // The value under key is fetched with getString and parsed again. This accepts both a
            // nested object and a string holding object JSON, since org.json's getString turns an
            // object into its JSON text.
            JSONObject jsonObjectFont = new JSONObject(jsonObjectAll.getString(key));
            // A missing key or casetype prints the trace and returns an empty list, which
            // funApplyFont then cannot index.
            JSONArray jsonArray = jsonObjectFont.getJSONArray(casetype);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

}
