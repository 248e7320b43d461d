package com.branevex.gamernicknameapp.interfacess;

/**
 * Reports the list position the user tapped.
 */
public interface SelectedPosition {
    void position(int position);
}
