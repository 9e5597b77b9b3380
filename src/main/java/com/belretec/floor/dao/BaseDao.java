/*
 * Declares an empty Room data-access interface with no query methods.
 */
package com.belretec.floor.dao;

import androidx.room.Dao;

@SuppressWarnings({"unchecked", "deprecation"})
@Dao
public interface BaseDao {}
