/*
 * Room access to the levels table by company key. The insert overwrites a conflicting row. Each of
 * the three reads runs the same query, returning a plain object, an RxJava Maybe or a Flowable.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belretec.floor.models.room.Levels;

@Dao
public interface LevelDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLevels(Levels levels);

    /**
     * LIKE without wildcards acts as a match on the key, but any % or _ inside the key would act
     * as a pattern.
     */
    @Query("SELECT * FROM levels WHERE companyKey LIKE :companyKey")
    Levels getLevels(String companyKey);

    @Query("SELECT * FROM levels WHERE companyKey LIKE :companyKey")
    io.reactivex.Maybe<Levels> loadLevels(String companyKey);

    @Query("SELECT * FROM levels WHERE companyKey LIKE :companyKey")
    io.reactivex.Flowable<Levels> getLevelsFlowable(String companyKey);
}
