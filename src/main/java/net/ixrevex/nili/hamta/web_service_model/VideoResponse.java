package net.ixrevex.nili.hamta.web_service_model;

import androidx.annotation.Keep;

/**
 * One video item of a GetVideo page (the fields of a learn item); Link is the page that plays it.
 */
@Keep
public class VideoResponse extends LearnResponse {
}
