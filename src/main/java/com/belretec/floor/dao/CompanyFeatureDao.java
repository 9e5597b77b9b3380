package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.belretec.floor.models.room.CompanyFeature;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface CompanyFeatureDao {
    @Query("SELECT * FROM company_feature")
    Flowable<List<CompanyFeature>> observeAll();
}
