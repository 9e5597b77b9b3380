package com.belretec.floor.contentProviders;

import com.belretec.floor.dao.CompanyUserDao;

/**
 * Fills the DAO that CallerIdProvider looks phone numbers up in.
 */
public final class CallerIdProviderMembersInjector {
  private CallerIdProviderMembersInjector() {
  }

  public static void injectCompanyUserDao(CallerIdProvider instance, CompanyUserDao companyUserDao) {
    instance.companyUserDao = companyUserDao;
  }
}
