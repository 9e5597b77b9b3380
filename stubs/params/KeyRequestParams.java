// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): what identifies the lock that asks
// for a digital key: its installation and, when it has one, its unit.
package params;

public class KeyRequestParams {
    private final String installationId;
    private final String unitId;

    public KeyRequestParams(String installationId) {
        this(installationId, null);
    }

    public KeyRequestParams(String installationId, String unitId) {
        this.installationId = installationId;
        this.unitId = unitId;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getUnitId() {
        return unitId;
    }
}
