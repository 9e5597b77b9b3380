package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.ViewTranslation;

import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ViewTranslationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<ViewTranslation> translations);

    @Query("SELECT * FROM view_translation WHERE companyKey LIKE :companyKey")
    List<ViewTranslation> getTranslations(String companyKey);

    @Query("SELECT * FROM view_translation")
    List<ViewTranslation> getAllTranslations();

    @Query("SELECT * FROM view_translation WHERE companyKey LIKE :companyKey")
    Maybe<List<ViewTranslation>> loadTranslations(String companyKey);

    @Query("SELECT * FROM view_translation WHERE companyKey LIKE :companyKey AND viewID = :viewId")
    Maybe<List<ViewTranslation>> loadTranslationsFor(String companyKey, Integer viewId);
}
