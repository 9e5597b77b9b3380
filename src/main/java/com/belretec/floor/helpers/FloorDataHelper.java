/*
 * Holds stateless lookup and filter helpers over the floor-plan data: offices, levels, points of
 * interest, desk zones, beacons, feature flags and topic offices. Records are linked only by ids:
 * a level points to its office through getOfficeId, and POIs, zones and beacons point to a level
 * through getLevelId. Office-to-POI queries therefore go through the levels first. Every search is
 * a linear scan. The find methods return the first match or null, the filter methods return new
 * lists and leave their inputs unchanged, and the has methods turn per-office counts into
 * booleans.
 */
package com.belretec.floor.helpers;

import androidx.annotation.Nullable;

import com.belretec.floor.api.reponses.zoneModels.DeskZone;
import com.belretec.floor.models.TopicOffice;
import com.belretec.floor.models.room.Beacons;
import com.belretec.floor.models.room.CompanyBeacon;
import com.belretec.floor.models.room.CompanyFeature;
import com.belretec.floor.models.room.CompanyLevel;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.CompanyPoi;
import com.belretec.floor.models.room.CompanyTopicsOffice;
import com.belretec.floor.models.room.Offices;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FloorDataHelper {

  /**
   * Zones are matched on their POI group id, not on a separate zone id. The first match wins, and
   * null means no zone has that group id.
   */
  public static DeskZone findDeskZoneById(List<DeskZone> zones, int deskZoneId) {
    for (DeskZone zone : zones) {
      if (zone.getPoiGroupId() == deskZoneId) {
        return zone;
      }
    }

    return null;
  }

  /**
   * Returns an empty list, not null, when no zone is on the level.
   */
  public static List<DeskZone> filterDeskZonesByLevel(List<DeskZone> zones, int levelId) {
    List<DeskZone> filteredLevels = new ArrayList<>();

    for (DeskZone zone : zones) {
      if (zone.getLevelId() == levelId) {
        filteredLevels.add(zone);
      }
    }

    return filteredLevels;
  }

  /**
   * The enum constant's name is compared with the feature's type string, ignoring case. The first
   * matching entry decides the result, so later duplicates are ignored. A feature missing from the
   * list counts as disabled.
   */
  public static boolean isFeatureEnabled(
      CompanyFeature.FeaturesEnum requiredFeature, List<CompanyFeature> features
  ) {

    for (CompanyFeature feature : features) {
      if (requiredFeature.name().equalsIgnoreCase(feature.getType())) {
        return feature.isValue();
      }
    }

    return false;
  }

  public static boolean hasCompanyOffices(Offices offices) {
    return !offices.getCompanyOffices().isEmpty();
  }

  /**
   * A null office is treated the same as an office with zero levels.
   */
  public static boolean hasLevels(CompanyOffice office) {
    if (office == null) {
      return false;
    }
    return office.getLevelCount() > 0;
  }

  /**
   * True as soon as any office has either a booking amenity or a car charger. An empty list gives
   * false.
   */
  public static boolean hasBookingOrChargingAmenities(List<CompanyOffice> offices) {
    for (CompanyOffice office : offices) {
      if (office.getBookingAmenitiesCount() > 0 || office.getCarChargersCount() > 0) {
        return true;
      }
    }
    return false;
  }

  public static boolean hasDeskZones(List<CompanyOffice> companyOffices) {
    for (CompanyOffice office : companyOffices) {
      if (office.getDeskZonesCount() > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Like the other portfolio-wide checks, this stops at the first office with a positive count and
   * returns false for an empty list.
   */
  public static boolean hasBookableDesks(List<CompanyOffice> companyOffices) {
    for (CompanyOffice office : companyOffices) {
      if (office.getBookingDeskCount() > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only standard bookable spots count here; assignable spots are checked separately in
   * hasAssignableParkingSpot.
   */
  public static boolean hasBookableParkingSpots(List<CompanyOffice> companyOffices) {
    for (CompanyOffice office : companyOffices) {
      if (office.getStandardBookingParkingSpotCount() > 0) {
        return true;
      }
    }
    return false;
  }

  public static boolean hasBookableRooms(List<CompanyOffice> companyOffices) {
    for (CompanyOffice office : companyOffices) {
      if (office.getBookingRoomCount() > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * The id is first resolved to an office. An unknown id gives false rather than an error.
   */
  public static boolean hasAssignableParkingSpot(
      List<CompanyOffice> companyOffices, int studentOfficeId
  ) {
    CompanyOffice office = findOfficeById(companyOffices, studentOfficeId);
    if (office == null) {
      return false;
    }
    return office.getAssignBookingParkingSpotCount() > 0;
  }

  /**
   * Office-specific form of hasBookingOrChargingAmenities, with the same false result when the id
   * matches no office.
   */
  public static boolean hasAmenitiesOrChargers(
      List<CompanyOffice> companyOffices, int officeId
  ) {
    CompanyOffice office = FloorDataHelper.findOfficeById(companyOffices, officeId);
    if (office == null) {
      return false;
    }
    return office.getBookingAmenitiesCount() > 0 || office.getCarChargersCount() > 0;
  }

  public static boolean hasBookableDesk(List<CompanyOffice> companyOffices, int officeId) {
    CompanyOffice office = FloorDataHelper.findOfficeById(companyOffices, officeId);
    if (office == null) {
      return false;
    }
    return office.getBookingDeskCount() > 0;
  }

  public static boolean hasDeskZonesForOffice(List<CompanyOffice> companyOffices, int officeId) {
    CompanyOffice office = FloorDataHelper.findOfficeById(companyOffices, officeId);
    if (office == null) {
      return false;
    }
    return office.getDeskZonesCount() > 0;
  }

  public static boolean hasBookableRoomForOffice(List<CompanyOffice> companyOffices, int officeId) {
    CompanyOffice office = FloorDataHelper.findOfficeById(companyOffices, officeId);
    if (office == null) {
      return false;
    }
    return office.getBookingRoomCount() > 0;
  }

  public static boolean hasBookableParkingSpotForOffice(List<CompanyOffice> companyOffices, int officeId) {
    CompanyOffice office = FloorDataHelper.findOfficeById(companyOffices, officeId);
    if (office == null) {
      return false;
    }
    return office.getStandardBookingParkingSpotCount() > 0;
  }

  /**
   * Keeps only POIs that are not flagged hideInSearchBar, in their original order.
   */
  public static List<CompanyPoi> filterVisiblePois(List<CompanyPoi> allPois) {
    List<CompanyPoi> filteredPois = new ArrayList<>();

    for (CompanyPoi poi : allPois) {
      if (!poi.isHideInSearchBar()) {
        filteredPois.add(poi);
      }
    }

    return filteredPois;
  }

  /**
   * A null level gives an empty list. Beacons are matched by comparing the level's id with each
   * beacon's level id.
   */
  public static Collection<CompanyBeacon> getBeaconsForLevel(
      CompanyLevel level,
      Beacons beacons
  ) {
    List<CompanyBeacon> floorLevelBeacons = new ArrayList<>();
    List<CompanyBeacon> companyBeaconss = beacons.getCompanyBeacons();

    if (level != null) {
      for (CompanyBeacon beacon : companyBeaconss) {
        if (level.getId() == beacon.getLevelId()) {
          floorLevelBeacons.add(beacon);
        }
      }
    }
    return floorLevelBeacons;
  }

  /**
   * Returns null when the POI's level id matches none of the given levels.
   */
  public static CompanyLevel findLevelForPoi(List<CompanyLevel> allLevels, CompanyPoi poi) {
    int poiLevelId = poi.getLevelId();

    for (CompanyLevel level : allLevels) {
      if (level.getId() == poiLevelId) {
        return level;
      }
    }

    return null;
  }

  public static CompanyLevel findLevelForZone(
      List<CompanyLevel> allLevels,
      DeskZone zone
  ) {
    int levelId = zone.getLevelId();

    for (CompanyLevel level : allLevels) {
      if (level.getId() == levelId) {
        return level;
      }
    }

    return null;
  }

  public static CompanyLevel findLevelById(List<CompanyLevel> levels, int levelId) {
    for (CompanyLevel search : levels) {
      if (search.getId() == levelId) {
        return search;
      }
    }
    return null;
  }

  /**
   * Returns the levels whose office id equals the office's id, in input order. The office must not
   * be null.
   */
  public static List<CompanyLevel> getLevelsForOffice(
      List<CompanyLevel> levels,
      CompanyOffice office
  ) {
    List<CompanyLevel> floorLevels = new ArrayList<>();
    for (CompanyLevel level : levels) {
      if (level.getOfficeId() == office.getId()) {
        floorLevels.add(level);
      }
    }
    return floorLevels;
  }

  public static CompanyOffice findOfficeById(List<CompanyOffice> allOffices, int officeId) {
    for (CompanyOffice office : allOffices) {
      if (office.getId() == officeId) {
        return office;
      }
    }
    return null;
  }

  /**
   * For each office, the office's levels are rebuilt and scanned, so the work grows with offices
   * times levels. Example: if level 7 belongs to office 3, then a levelId of 7 returns office 3.
   */
  @Nullable
  public static CompanyOffice findOfficeForLevelId(
      List<CompanyOffice> allOffices,
      List<CompanyLevel> levels,
      int levelId
  ) {
    for (CompanyOffice office : allOffices) {
      List<CompanyLevel> officeLevels = getLevelsForOffice(levels, office);
      for (CompanyLevel level : officeLevels) {
        if (levelId == level.getId()) {
          return office;
        }
      }
    }

    return null;
  }

  /**
   * Same walk as findOfficeForLevelId, keyed on the POI's level id. Null means the POI's level
   * belongs to none of the offices.
   */
  @Nullable
  public static CompanyOffice findOfficeForPoi(
      List<CompanyOffice> allOffices,
      List<CompanyLevel> allLevels,
      CompanyPoi poi
  ) {
    for (CompanyOffice office : allOffices) {
      List<CompanyLevel> officeLevelList = getLevelsForOffice(allLevels, office);
      for (CompanyLevel level : officeLevelList) {
        if (poi.getLevelId() == level.getId()) {
          return office;
        }
      }
    }

    return null;
  }

  @Nullable
  public static CompanyPoi findPoiById(List<CompanyPoi> pois, int poiId) {
    for (CompanyPoi poi : pois) {
      if (poi.getId() == poiId) {
        return poi;
      }
    }
    return null;
  }

  /**
   * A POI is returned only when three conditions hold: its id equals id, it sits on one of the
   * given levels, and that level belongs to office. A null or empty list of levels or POIs returns
   * null before office is read.
   */
  @Nullable
  public static CompanyPoi findPoiForLevelAndOffice(List<CompanyLevel> levels, List<CompanyPoi> allPois, CompanyOffice office, int id) {
    if (levels == null || levels.isEmpty() || allPois == null || allPois.isEmpty()) {
      return null;
    }

    for (CompanyLevel level : levels) {
      for (CompanyPoi poi : allPois) {
        if (poi.getLevelId() == level.getId() && id == poi.getId()
            && office.getId() == level.getOfficeId()) {
          return poi;
        }
      }
    }

    return null;
  }

  public static List<CompanyPoi> getPoisForLevel(List<CompanyPoi> pois, int levelId) {
    List<CompanyPoi> poisOnLevel = new ArrayList<>();
    for (CompanyPoi poi : pois) {
      if (poi.getLevelId() == levelId) {
        poisOnLevel.add(poi);
      }
    }
    return poisOnLevel;
  }

  /**
   * The output is grouped level by level, in the order of levels. An empty or null input gives an
   * empty list rather than null.
   */
  private static List<CompanyPoi> getPoisForLevels(List<CompanyLevel> levels, List<CompanyPoi> pois) {
    List<CompanyPoi> poisForOffice = new ArrayList<>();

    if (levels == null || levels.isEmpty() || pois == null || pois.isEmpty()) {
      return poisForOffice;
    }

    for (CompanyLevel level : levels) {
      for (CompanyPoi poi : pois) {
        if (poi.getLevelId() == level.getId()) {
          poisForOffice.add(poi);
        }
      }
    }

    return poisForOffice;
  }

  /**
   * First picks the office's levels, then collects the POIs on those levels. An office with no
   * levels therefore yields an empty list.
   */
  public static List<CompanyPoi> getPoisForOffice(
      List<CompanyLevel> allLevels,
      List<CompanyPoi> pois,
      CompanyOffice office
  ) {
    List<CompanyLevel> levelsForOffice = FloorDataHelper.getLevelsForOffice(allLevels, office);
    return getPoisForLevels(levelsForOffice, pois);
  }

  /**
   * Scans the wrapper's topic offices for the id and returns null when none matches.
   */
  public static TopicOffice findTopicOffice(CompanyTopicsOffice topicsOffice, int topicOfficeId) {
    Collection<TopicOffice> topicOffices = topicsOffice.getTopicOffices();
    for (TopicOffice topicOffice : topicOffices) {
      if (topicOffice.getId() == topicOfficeId) {
        return topicOffice;
      }
    }

    return null;
  }
}
