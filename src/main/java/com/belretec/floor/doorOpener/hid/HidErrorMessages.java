/*
 * Maps error values from the mobile keys SDK to string resource ids for display.
 * getSetupErrorMessage handles endpoint setup error responses, and getExceptionMessage handles
 * exception error codes. A null argument, a null error code or any value without a case returns
 * the shared fallback resource view_70_text_16. HidInitializer passes the result to
 * listener.onSetupError and resolves it with getString for logging.
 */
package com.belretec.floor.doorOpener.hid;

import com.selbevia.origo.api.OrigoMobileKeysException;
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse;
import com.belretec.officeapp.belretec.R;

class HidErrorMessages {

  static int getSetupErrorMessage(OrigoEndpointSetupErrorResponse response) {
    if (response != null) {
      // Each listed status maps to its own resource. Any status without a case, including values
      // added to the enum later, falls through to the fallback below.
      switch (response.getStatus()) {
        case WALLET_ACCOUNT_NOT_AVAILABLE:
          return R.string.view_70_text_61;
        case ADD_CARD_TO_WALLET_FAILED:
          return R.string.view_70_text_62;
        case UNKNOWN_ERROR:
          return R.string.view_70_text_63;
        case INVALID_APPLICATION_ID:
          return R.string.view_70_text_64;
        case INTERNAL_SERVER_ERROR:
          return R.string.view_70_text_65;
        case NETWORK_ERROR:
          return R.string.view_70_text_66;
        case OS_NOT_COMPATIBLE:
          return R.string.view_70_text_67;
        case DEVICE_NOT_COMPATIBLE:
          return R.string.view_70_text_68;
        case TAP_AND_PAY_UNAVAILABLE:
          return R.string.view_70_text_69;
        case TAP_AND_PAY_NO_ACTIVE_WALLET:
          return R.string.view_70_text_70;
        case MULTIPLE_WALLET_NOT_SUPPORTED:
          return R.string.view_70_text_71;
        case WALLET_READY_TO_USE:
          return R.string.view_70_text_72;
        case PLAY_SERVICE_NOT_SUPPORTED:
          return R.string.view_70_text_73;
        case MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY:
          return R.string.view_70_text_74;
        case INVALID_INVITATION_CODE:
          return R.string.view_70_text_75;
        case ISSUANCE_TOKEN_EXPIRED:
          return R.string.view_70_text_76;
        case UNSUPPORTED_REQUEST:
          return R.string.view_70_text_77;
        case INVALID_ISSUANCE_TOKEN:
          return R.string.view_70_text_78;
        case ORIGO_ENVIRONMENT_MISMATCH_ERROR:
          return R.string.view_70_text_79;
      }
    }

    return R.string.view_70_text_16;
  }

  static int getExceptionMessage(OrigoMobileKeysException origoException) {
    // The null check on the code is needed because switching on a null enum value throws
    // NullPointerException.
    if (origoException != null && origoException.getErrorCode() != null) {
      switch (origoException.getErrorCode()) {
        case SDK_BUSY:
          return R.string.view_70_text_17;
        case ENDPOINT_NOT_SETUP:
          return R.string.view_70_text_18;
        case SERVER_UNREACHABLE:
          return R.string.view_70_text_19;
        case DEVICE_NOT_ELIGIBLE:
          return R.string.view_70_text_20;
        case SDK_INCOMPATIBLE:
          return R.string.view_70_text_21;
        case INVALID_INVITATION_CODE:
          return R.string.view_70_text_22;
        case INTERNAL_ERROR:
          return R.string.view_70_text_23;
        case DEVICE_SETUP_FAILED:
          return R.string.view_70_text_24;
      }
    }

    // Same fallback resource as getSetupErrorMessage, so both kinds of failure can show the same
    // generic text.
    return R.string.view_70_text_16;
  }
}
