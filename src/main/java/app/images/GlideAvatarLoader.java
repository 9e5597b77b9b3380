/*
 * Builds Glide bitmap requests for avatars. Each load method picks a photo path from its model,
 * resolves it through the PhotoService, and returns a request that shows a generated initials
 * bitmap as its placeholder. When no path exists, it returns a request carrying only that
 * placeholder. Initials bitmaps are 300x300, with a background colour looked up from the initials
 * and drawn as a circle or a square. Circular variants add CircleCropTransformation, while the
 * others cap the size at 300x300. The returned builder is not yet started, so the caller finishes
 * it.
 */
package app.images;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.ViewPropertyAnimation;

import colors.ColorGenerator;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.GlideUrl;
import com.belretec.floor.models.NotificationTagListItem;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.floor.models.RaportAssignUser;
import com.belretec.floor.models.ReservationAttendee;
import com.belretec.floor.models.room.CompanyUser;
import com.belretec.floor.models.room.UserCompanyProfile;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.avatarService.InitialsHelper;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.views.FontUtils;
import com.belretec.officeapp.belretec.R;


public class GlideAvatarLoader implements AvatarLoader {

  /**
   * Turns a stored photo path into a full URL and then into a GlideUrl; both calls are used on
   * every photo branch.
   */
  private PhotoService urlHelper;
  private Context context;

  /**
   * Shared fade-in passed to the square photo requests; the method reference runs animateFadeIn on
   * the target view.
   */
  private ViewPropertyAnimation.Animator fadeInAnimator = GlideAvatarLoader::animateFadeIn;

  /**
   * The context serves Glide.with, resource lookup and the default typeface.
   */
  public GlideAvatarLoader(Context context, PhotoService photoService) {
    this.context = context;
    this.urlHelper = photoService;
  }

  /**
   * The smaller photo (getPhotoMinUrl) is preferred, falling back to getPhotoUrl when the min path
   * is blank.
   */
  @Override
  public BitmapRequestBuilder loadNotificationTag(NotificationTagListItem notification) {
    String url;
    if (AppUtils.isBlank(notification.getPhotoMinUrl()))
      url = notification.getPhotoUrl();
    else
      url = notification.getPhotoMinUrl();

    // The square placeholder is built before the URL check, so both branches show the same
    // initials image.
    Drawable drawable = createInitialsDrawable(InitialsHelper.getInitials(notification), false);
    if (!AppUtils.isBlank(url)) {
      url = urlHelper.buildUrl(url);
      // The 300x300 override matches the initials bitmap, so the placeholder and the photo occupy
      // the same size.
      return buildRequest(drawable, urlHelper.buildGlideUrl(url)).override(300, 300).animate(fadeInAnimator);
    }
    return buildSmallPlaceholderRequest(drawable);
  }

  /**
   * Same path as loadNotificationTag: min photo first, square initials placeholder, 300x300 cap
   * and fade-in.
   */
  @Override
  public BitmapRequestBuilder loadParticipant(OneToOneParticipant participant) {
    String url;
    if (AppUtils.isBlank(participant.getPhotoMinUrl()))
      url = participant.getPhotoUrl();
    else
      url = participant.getPhotoMinUrl();

    Drawable drawable = createInitialsDrawable(InitialsHelper.getInitials(participant), false);
    if (!AppUtils.isBlank(url)) {
      url = urlHelper.buildUrl(url);
      return buildRequest(drawable, urlHelper.buildGlideUrl(url)).override(300, 300).animate(fadeInAnimator);
    }
    return buildSmallPlaceholderRequest(drawable);
  }

  /**
   * url starts empty, so a blank photo skips buildUrl and falls through to the placeholder-only
   * branch. The placeholder is circular and the photo is circle-cropped, with no size override.
   */
  @Override
  public BitmapRequestBuilder loadAssignUser(RaportAssignUser user) {
    String url = "";
    if (!AppUtils.isBlank(user.getPhoto())) {
      url = urlHelper.buildUrl(user.getPhoto());
    }
    Drawable drawable = createInitialsDrawable(InitialsHelper.getInitials(user), true);
    if (!AppUtils.isBlank(url)) {
      return buildRequest(drawable, urlHelper.buildGlideUrl(url)).transform(new CircleCropTransformation(context));
    }
    return buildPlaceholderRequest(drawable);
  }

  /**
   * Never fetches a photo; the result shows only circular initials derived from the name, capped
   * at 300x300.
   */
  @Override
  public BitmapRequestBuilder loadNameAvatar(String name) {
    return buildSmallPlaceholderRequest(createInitialsDrawable(InitialsHelper.getInitials(name), true));
  }

  /**
   * Uses getPhotoUrl only, not the min variant. dontAnimate is applied on both branches, so
   * neither fades in.
   */
  @Override
  public BitmapRequestBuilder loadParticipantCircle(OneToOneParticipant participant) {
    String url = "";
    if (!AppUtils.isBlank(participant.getPhotoUrl())) {
        url = urlHelper.buildUrl(participant.getPhotoUrl());
    }
    Drawable drawable = createInitialsDrawable(InitialsHelper.getInitials(participant), true);
    if (!AppUtils.isBlank(url)) {
        return buildRequest(drawable, urlHelper.buildGlideUrl(url)).transform(new CircleCropTransformation(context)).dontAnimate();
    }
    return buildPlaceholderRequest(drawable).dontAnimate();
  }

  /**
   * Same shape as loadParticipantCircle: full photo URL, circular initials, circle crop and no
   * animation.
   */
  @Override
  public BitmapRequestBuilder loadCompanyUserCircle(CompanyUser companyUser) {
      String url = "";
      if (!AppUtils.isBlank(companyUser.getPhotoUrl())) {
        url = urlHelper.buildUrl(companyUser.getPhotoUrl());
      }
      Drawable drawable = createInitialsDrawable(InitialsHelper.getInitials(companyUser), true);
      if (!AppUtils.isBlank(url)) {
        return buildRequest(drawable, urlHelper.buildGlideUrl(url)).transform(new CircleCropTransformation(context)).dontAnimate();
      }
      return buildPlaceholderRequest(drawable).dontAnimate();
  }

  /**
   * Draws the initials synchronously and involves no Glide request.
   */
  @Override
  public Drawable createDrawable(CompanyUser companyUser, boolean circular) {
    Bitmap bitmap = createInitialsBitmap(InitialsHelper.getInitials(companyUser), circular);
    return new BitmapDrawable(context.getResources(), bitmap);
  }

  /**
   * getProfilePhotoUrl prefers the min photo. thumbnail(0.2f) first loads the image at a fifth of
   * the target size, so with the 300x300 override that is 60x60.
   */
  @Override
  public BitmapRequestBuilder loadProfile(UserCompanyProfile userCompanyProfile) {
    String url = "";
    String userPhoto = getProfilePhotoUrl(userCompanyProfile);
    if (!AppUtils.isBlank(userPhoto)) {
        url = urlHelper.buildUrl(userPhoto);
    }
    // This placeholder may be the bundled profile image instead of initials; see
    // createProfileDrawable.
    Drawable drawable = createProfileDrawable(userCompanyProfile);
    if (!AppUtils.isBlank(url)) {
        return buildRequest(drawable, urlHelper.buildGlideUrl(url)).thumbnail(0.2f).override(300, 300);
    }
    return buildSmallPlaceholderRequest(drawable);
  }

  /**
   * Same selection as loadNotificationTag, applied to a company user with a square placeholder.
   */
  @Override
  public BitmapRequestBuilder loadCompanyUser(CompanyUser companyUser) {
    String url;
    if (AppUtils.isBlank(companyUser.getPhotoMinUrl()))
        url = companyUser.getPhotoUrl();
    else
        url = companyUser.getPhotoMinUrl();

    Drawable drawable = createInitialsDrawable(InitialsHelper.getInitials(companyUser), false);
    if (!AppUtils.isBlank(url)) {
        url = urlHelper.buildUrl(url);
        return buildRequest(drawable, urlHelper.buildGlideUrl(url)).override(300, 300).animate(fadeInAnimator);
    }
    return buildSmallPlaceholderRequest(drawable);
  }

  /**
   * Circular placeholder and circle crop, with no size cap, mirroring loadAssignUser.
   */
  @Override
  public BitmapRequestBuilder loadAttendee(ReservationAttendee attendee) {
    String url = "";
    if (!AppUtils.isBlank(attendee.getPhotoUrl())) {
        url = urlHelper.buildUrl(attendee.getPhotoUrl());
    }
    Drawable drawable = createInitialsDrawable(InitialsHelper.getInitials(attendee), true);
    if (!AppUtils.isBlank(url)) {
        return buildRequest(drawable, urlHelper.buildGlideUrl(url)).transform(new CircleCropTransformation(context));
    }
    return buildPlaceholderRequest(drawable);
  }

  /**
   * Initials come from getEmailInitials rather than getInitials; no photo is ever requested.
   */
  @Override
  public BitmapRequestBuilder loadEmailAvatar(String email) {
    return buildSmallPlaceholderRequest(createInitialsDrawable(InitialsHelper.getEmailInitials(email), true));
  }

  /**
   * Alpha is forced to 0 before the animator starts, so the view does not show at full opacity
   * first. It then rises to 1 over 500 ms.
   */
  private static void animateFadeIn(View view) {
    view.setAlpha(0);
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
    animator.setDuration(500);
    animator.start();
  }

  /**
   * asBitmap lets bitmap transformations such as the circle crop apply. DiskCacheStrategy.ALL
   * keeps both the source and the transformed result on disk.
   */
  private BitmapRequestBuilder<GlideUrl, Bitmap> buildRequest(Drawable drawable, GlideUrl build) {
    return Glide.with(context).load(build).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(drawable);
  }

  /**
   * Builds a request with no photo address; what appears comes from the placeholder drawable given
   * here.
   */
  private BitmapRequestBuilder<String, Bitmap> buildPlaceholderRequest(Drawable drawable) {
    return Glide.with(context).load("").asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(drawable);
  }

  private BitmapRequestBuilder<String, Bitmap> buildSmallPlaceholderRequest(Drawable drawable) {
    return buildPlaceholderRequest(drawable).override(300, 300);
  }

  /**
   * The returned bitmap is always 300x300. A new ARGB_8888 bitmap starts transparent, so outside
   * the circle the corners stay clear. A null initials string throws NullPointerException at
   * toUpperCase.
   */
  private Bitmap createInitialsBitmap(String initials, boolean circular) {
    int colorKey = ColorGenerator.DEFAULT.getColor(initials);
    Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(bitmap);
    Paint background = new Paint();
    background.setColor(colorKey);
    if (circular) {
        // Integer division is exact here: centre (150, 150), radius 150.
        canvas.drawCircle(300/2,300/2,300/2, background);
    } else {
        canvas.drawRect(0.0f, 0.0f, 300, 300, background);
    }

    Paint paintText = new Paint();
    paintText.setColor(Color.WHITE);
    paintText.setTextAlign(Paint.Align.CENTER);
    paintText.setStrokeWidth(3);
    paintText.setTextSize(130);
    paintText.setTextScaleX(1.0f);
    paintText.setTypeface(FontUtils.getDefaultTypeface(context));

    int xPos = 300/2;
    // ascent is negative and descent positive, so subtracting their mean from the mid height
    // centres the glyphs. For example, with ascent -120 and descent 30, yPos = 150 - (-90 / 2) =
    // 195.
    float yPos = (canvas.getHeight() / 2) - ((paintText.descent() + paintText.ascent()) / 2) ;
    // Text is centred horizontally by the CENTER alignment at x = 150.
    canvas.drawText(initials.toUpperCase(), xPos, yPos, paintText);
    return bitmap;
  }

  private Drawable createInitialsDrawable(String initials, boolean circular) {
    Bitmap result = createInitialsBitmap(initials, circular);
    return new BitmapDrawable(context.getResources(), result);
  }

  /**
   * Starts from the bundled profile_placeholder image. It swaps that for square initials only when
   * the initials are non-blank.
   */
  private Drawable createProfileDrawable(UserCompanyProfile userCompanyProfile) {
      String initials = InitialsHelper.getInitials(userCompanyProfile);
      Bitmap result = BitmapFactory.decodeResource(context.getResources(), R.drawable.profile_placeholder);
      if (!AppUtils.isBlank(initials))
        result = createInitialsBitmap(initials, false);
      return new BitmapDrawable(context.getResources(), result);
  }

  /**
   * The min photo wins; the full photo is used only when the min value is blank.
   */
  private String getProfilePhotoUrl(UserCompanyProfile userCompanyProfile) {
      String url = userCompanyProfile.getUserPhotoMin();
      if (AppUtils.isBlank(url))
          url = userCompanyProfile.getUserPhoto();
      return url;
  }

  /**
   * The id is the class name, so every instance counts as the same transformation in Glide's cache
   * keys.
   */
  private static class CircleCropTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {

    CircleCropTransformation(Context context) {
      super(context);
    }

    private static Bitmap cropToCircle(BitmapPool pool, Bitmap source) {
      if (source == null) return null;

      // Crops to a centred square on the shorter side. For 400x300, size = 300, x = 50 and y = 0.
      int size = Math.min(source.getWidth(), source.getHeight());

      int x = (source.getWidth() - size) / 2;
      int y = (source.getHeight() - size) / 2;

      Bitmap toTransform = Bitmap.createBitmap(source, x, y, size, size);
      // Reuses a pooled bitmap of the right size when one exists; otherwise it allocates a new
      // one.
      Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
      if (result == null) {
        result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
      }

      Canvas canvas = new Canvas(result);
      Paint paint = new Paint();
      // The shader paints the cropped square, and the circle below clips it, leaving the corners
      // unpainted.
      paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
      paint.setAntiAlias(true);

      float r = size / 2f;
      canvas.drawCircle(r , r , r, paint);

      return result;
    }

    /**
     * The output size follows the source's shorter side rather than outWidth and outHeight.
     */
    @Override protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      return cropToCircle(pool, toTransform);
    }

    @Override public String getId() {
      return getClass().getName();
    }
  }

}
