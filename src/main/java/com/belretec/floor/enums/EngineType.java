/*
 * Maps vehicle engine kinds between three forms: the string stored in the database, a numeric list
 * position, and a translated label resource. SELECT_TYPE is the placeholder that both lookups fall
 * back to. The declared positions equal the constants' declaration order, so the array from
 * getTranslatedValues can be indexed by position.
 */
package com.belretec.floor.enums;

import android.text.TextUtils;

import com.belretec.floor.services.WebLocalizationService;
import com.belretec.officeapp.belretec.R;

public enum EngineType {
  /**
   * SELECT_TYPE has an empty database value and position 0, so a list built from values() shows it
   * first.
   */
  SELECT_TYPE(R.string.view_54_text_22, "", 0),
  PETROL(R.string.view_54_text_17, "PETROL", 1),
  DIESEL(R.string.view_54_text_18, "DIESEL", 2),
  HYBRID(R.string.view_54_text_19, "HYBRID", 3),
  ELECTRIC(R.string.view_54_text_20, "ELECTRIC", 4),
  LPG(R.string.view_503_text_105, "LPG", 5);

  private final int translationResId;

  private final String dbValue;

  private final int position;

  EngineType(int translationResId, String dbValue, int position) {
    this.translationResId = translationResId;
    this.dbValue = dbValue;
    this.position = position;
  }

  /**
   * Returns every real engine type and leaves out the SELECT_TYPE placeholder.
   */
  public static EngineType[] getActualEngineTypes() {
    return new EngineType[]{PETROL, DIESEL, HYBRID, ELECTRIC, LPG};
  }

  /**
   * Labels come out in values() order. For example, index 2 is the DIESEL label, matching DIESEL's
   * position 2.
   */
  public static String[] getTranslatedValues(WebLocalizationService webLocalizationService) {
    EngineType[] values = values();
    String[] translations = new String[values.length];

    for (int i = 0; i < values.length; i++) {
      EngineType type = values[i];
      translations[i] = webLocalizationService.getText(type.getTranslationResId());
    }

    return translations;
  }

  /**
   * A null or empty input returns SELECT_TYPE before the loop runs. The match ignores case, so
   * "diesel" resolves to DIESEL, and an unknown string also gives SELECT_TYPE.
   */
  public static EngineType fromDbValue(String dbValue) {
    if (TextUtils.isEmpty(dbValue)) {
      return SELECT_TYPE;
    }
    for (EngineType type : EngineType.values()) {
      if (type.getDbValue().equalsIgnoreCase(dbValue)) {
        return type;
      }
    }
    return SELECT_TYPE;
  }

  /**
   * A position with no matching constant, such as 9 or -1, gives SELECT_TYPE.
   */
  public static EngineType fromPosition(int position) {
    for (EngineType type : EngineType.values()) {
      if (type.getPosition() == position) {
        return type;
      }
    }
    return SELECT_TYPE;
  }

  public String getDbValue() {
    return dbValue;
  }

  public int getPosition() {
    return position;
  }

  public int getTranslationResId() {
    return translationResId;
  }

  public boolean isActualEngine() {
    return this != SELECT_TYPE;
  }
}
