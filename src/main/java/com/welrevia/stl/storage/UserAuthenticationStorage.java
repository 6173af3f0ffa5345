/*
 * Persists the session token as a plain string and the user's details as Gson JSON in one
 * SharedPreferences. Each setter writes with apply, which commits in the background. clear drops
 * both keys in a single edit.
 */
package com.welrevia.stl.storage;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.welrevia.stl.data.remote.response.UserDetailsResponse;

/**
 * Keeps the session's token and the signed-in user's details in shared preferences.
 */
public class UserAuthenticationStorage {
  private static final String KEY_TOKEN = "authenticated_token";
  private static final String KEY_USER = "user_details";

  private final SharedPreferences preferences;
  private final Gson gson;

  public UserAuthenticationStorage(SharedPreferences preferences, Gson gson) {
    this.preferences = preferences;
    this.gson = gson;
  }

  @Nullable
  public String getAuthenticatedToken() {
    // Null when no token has been stored, or after clear.
    return preferences.getString(KEY_TOKEN, null);
  }

  public void setAuthenticatedToken(@Nullable String token) {
    // A null token removes the key, since SharedPreferences treats putting a null string as a
    // removal.
    preferences.edit().putString(KEY_TOKEN, token).apply();
  }

  @Nullable
  public UserDetailsResponse getUserDetails() {
    String json = preferences.getString(KEY_USER, null);
    // Rebuilds the user from the stored JSON; null when nothing is stored.
    return json == null ? null : gson.fromJson(json, UserDetailsResponse.class);
  }

  public void setUserDetails(@Nullable UserDetailsResponse userDetails) {
    // A null user removes the stored details the same way a null token does.
    preferences.edit().putString(KEY_USER, userDetails == null ? null : gson.toJson(userDetails)).apply();
  }

  /**
   * Ends the session on this device: token and user details are gone.
   */
  public void clear() {
    preferences.edit().remove(KEY_TOKEN).remove(KEY_USER).apply();
  }
}
