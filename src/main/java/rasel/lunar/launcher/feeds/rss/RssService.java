package rasel.lunar.launcher.feeds.rss;

import app.jobs.LauncherJobService;

/**
 * The job service that fetches the RSS feed; its work runs through LauncherJobService's engine.
 */
public final class RssService extends LauncherJobService {
}
