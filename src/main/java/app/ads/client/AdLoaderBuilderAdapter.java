package app.ads.client;

/**
 * The ad loader that an ad loader builder creates.
 */
public interface AdLoaderBuilderAdapter
{
}
