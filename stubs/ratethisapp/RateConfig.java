// Stand-in for the rate-this-app library's Config: days since install (or since "later") and
// launches before the rating dialog is shown.
package ratethisapp;

public class RateConfig {
    public final int installDays;
    public final int launchTimes;

    public RateConfig(int installDays, int launchTimes) {
        this.installDays = installDays;
        this.launchTimes = launchTimes;
    }
}
