/*
 * Wraps one named private preference file for typed reads and writes by key. Each setter puts a
 * value into the shared editor and commits it synchronously. Each getter returns the stored value,
 * or the caller's default when the key is absent.
 */
package com.branevex.gamernicknameapp.classes;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceManager {
    protected Context mContext;
    protected SharedPreferences mSettings;
    protected SharedPreferences.Editor mEditor;

    public SharedPreferenceManager(Context context,String prefName) {
        mContext = context;
        mSettings = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        mEditor = mSettings.edit();
    }

    public void setValue(String key,String value) {
        mEditor.putString(key, value);
        mEditor.commit();
    }

    public void setIntValue(String key,int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void setDoubleValue(String key,double value) {
        // Doubles are stored as text, e.g. 2.5 becomes "2.5", so read them back with getValue and
        // parse them; getIntValue or getLongValue on that key would throw ClassCastException.
        setValue(key, Double.toString(value));
    }

    public void setLongValue(String key,long value) {
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    /**
     * Get Preferences (String type)
     */
    public String getValue(String key,String defValue) {
        return mSettings.getString(key, defValue);
    }

    public int getIntValue(String key,int defValue) {
        return mSettings.getInt(key, defValue);
    }

    public long getLongValue(String key,long defValue) {
        return mSettings.getLong(key, defValue);
    }

    /**
     * Get boolean preferences (In case of not found, return defValue)
     */
    public boolean getBooleanValue(String key,boolean defValue) {
        return mSettings.getBoolean(key, defValue);
    }

    public void setBooleanValue(String key,boolean value) {
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public boolean clear() {
        try {
            // Empties the whole file. The method returns true whenever no exception is thrown,
            // since the boolean returned by commit is not checked.
            mEditor.clear().commit();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void removeValue(String key) {
        if (mEditor != null) {
            // Removing a key that is not present changes nothing.
            mEditor.remove(key).commit();
        }
    }
}
