/*
 * Builds a Repository by hand from AppModule's provider methods, with a fresh Storage per test,
 * and checks it against TestServer. The tests cover the user check, sign-in, token refresh,
 * translations, course infos and contents, the Basic-auth assets, and the token interceptor's
 * recovery path. Three Retrofit setups share one Gson: one without auth for the sign-in, language
 * and utils APIs, one with TokenInterceptor for the learning API, and one with
 * BasicAuthInterceptor for the offline learning API. Each LiveData result is awaited with
 * awaitValue until its Resource is no longer LOADING.
 */
package com.beltenix.paditraining.repository

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.jwt.JWT
import com.beltenix.paditraining.AppExecutors
import com.beltenix.paditraining.TestServer
import com.beltenix.paditraining.api.interceptor.BasicAuthInterceptor
import com.beltenix.paditraining.api.interceptor.TokenInterceptor
import com.beltenix.paditraining.awaitValue
import com.beltenix.paditraining.di.AppModule
import com.beltenix.paditraining.platform.NetworkHandler
import com.beltenix.paditraining.vo.Resource
import com.beltenix.paditraining.vo.Status
import com.beltenix.paditraining.vo.Token
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** RepositoryIpm wired through AppModule's methods, as the app's component wires it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryIpmTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var storage: Storage
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        TestServer.reset()
        val module = AppModule()
        val gson = module.provideGson()
        // Storage is backed by SharedPreferences and Gson; the interceptors read the token and
        // credentials from this same instance, so what signIn stores is what later requests send.
        storage = module.provideStorage(module.provideSharedPreferences(module.provideContext(context)), gson)
        val noAuth = module.provideNoAuthRetrofitBuilder(gson)
        val swapi = module.provideSwagApi(noAuth)
        // The interceptor gets the no-auth swapi, so the refresh and sign-in calls it makes are
        // not routed back through itself.
        val tokenClient = module.provideTokenOkHttpClient(TokenInterceptor(context, swapi, storage))
        val basicClient = module.provideBasicAuthOkHttpClient(BasicAuthInterceptor(storage))
        repository = module.provideRepository(
            context, AppExecutors(), swapi,
            module.provideLearningApi(module.provideTokenRetrofitBuilder(gson, tokenClient)),
            module.provideOfflineLearningApi(module.provideBasicAuthRetrofitBuilder(gson, basicClient)),
            module.provideLanguageApi(noAuth), module.provideUtilsApi(noAuth), storage, NetworkHandler(context)
        )
    }

    /**
     * The predicate the awaits use: the value counts once its status is SUCCESS or ERROR.
     */
    private fun <T> final(resource: Resource<T>) = resource.status != Status.LOADING

    /** Signs in as LoginViewModel stores a sign-in. */
    private fun signIn(email: String = "diver@example.com", password: String = "OpenWater1!"): Token {
        // login yields an event-wrapped Resource; peekContent reads the Resource, and data!! fails
        // the test if sign-in did not succeed.
        val token = awaitValue(repository.login(email, password)) { final(it.peekContent()) }.peekContent().data!!
        storage.token = token
        storage.basicAuth = Base64.encodeToString("$email:$password".toByteArray(), Base64.NO_WRAP)
        // The user name and password are stored too; aFailedRefreshSignsInAgainWithTheStoredUser
        // shows the token path signs in again with them.
        storage.userName = email
        storage.password = password
        return token
    }

    @Test
    fun signInChecksTheUserThenThePasswordAndRefreshesTheToken() {
        val known = awaitValue(repository.checkUser("diver@example.com")) { final(it.peekContent()) }.peekContent()
        // A known user is reported as a cognito user.
        assertTrue(known.data!!.cognitoUser)
        val unknown = awaitValue(repository.checkUser("nobody@example.com")) { final(it.peekContent()) }.peekContent()
        // For an unknown user, all three user-type flags are false.
        assertFalse(unknown.data!!.m2User || unknown.data!!.cognitoUser || unknown.data!!.travelUser)

        val wrong = awaitValue(repository.login("diver@example.com", "nope")) { final(it.peekContent()) }.peekContent()
        assertEquals(Status.ERROR, wrong.status)
        // The server's error text is passed through in the Resource message.
        assertTrue(wrong.message!!.contains("Incorrect username or password"))

        val token = signIn()
        // The id token's "sub" claim carries the signed-in user, and sign-in also filled the
        // affiliate id and name in storage.
        assertEquals("diver@example.com", JWT(token.idToken).getClaim("sub").asString())
        assertEquals("1001", storage.affiliateID)
        assertEquals("Alex", storage.name)

        // Refreshing returns a new access token.
        val refreshed = awaitValue(repository.refreshToken(token.idToken)) { final(it.peekContent()) }.peekContent()
        assertEquals(Status.SUCCESS, refreshed.status)
        assertNotEquals(token.accessToken, refreshed.data!!.accessToken)
    }

    @Test
    fun refreshWithoutAStoredRefreshTokenFailsWithoutARequest() {
        val idToken = signIn().idToken
        // Keeps the id token but drops the refresh token.
        storage.token = Token(idToken = idToken, refreshToken = null)
        // value is read at once without waiting, so the ERROR is set synchronously, before any
        // request could answer.
        val result = repository.refreshToken(idToken).value!!.peekContent()
        assertEquals(Status.ERROR, result.status)
        assertEquals("request is invalid", result.message)
    }

    @Test
    fun translationsOfACultureAnswerEveryKeyAndAnUnknownCultureIsAnError() {
        val spanish = awaitValue(repository.getTranslation("es-ES")) { final(it.peekContent()) }.peekContent().data!!
        // The placeholder "{first_name}" is kept as the server sent it.
        assertEquals("¡Bienvenido, {first_name}!", spanish.single { it.name == "WelcomeLabel" }.value)
        // es-ES answers all 45 keys.
        assertEquals(45, spanish.size)
        val unknown = awaitValue(repository.getTranslation("xx-XX")) { final(it.peekContent()) }.peekContent()
        // An unknown culture ends in ERROR instead of an empty list.
        assertEquals(Status.ERROR, unknown.status)
    }

    @Test
    fun courseInfosComeFromEntitlementsAndDetailsAndCourseContentsFromTheAssets() {
        signIn()
        // loadCourseInfos is not event-wrapped; data true means course infos were loaded and
        // stored.
        val loaded = awaitValue(repository.loadCourseInfos(storage.affiliateID)) { final(it) }
        assertEquals(true, loaded.data)
        val infos = storage.courseInfos
        // Infos keep the order of the entitlements, and each lists its languages.
        assertEquals(listOf("OWD-PLP", "AOW-KD7"), infos.map { it.courseId })
        assertEquals(listOf("en-US", "es-ES"), infos[0].languages.map { it.ietfLanguageTag })
        // heroUrl is the absolute address of the hero image.
        assertEquals("http://127.0.0.1:8089/files/images/owd.png", infos[0].heroUrl)

        // Contents are fetched by course id, course type and culture.
        val info = awaitValue(repository.getMoreCourseInfo("OWD-PLP", "PLP", "es-ES")) { final(it) }.data!!
        val course = info.courses.single()
        assertEquals("Buceador de Aguas Abiertas", course.title)
        val section = course.headers[0].sections[0]
        assertEquals("Desarrollo de conocimientos", section.title)
        assertEquals("Sección uno", section.assets[0].title)
        assertEquals("scorm", section.assets[0].assetType)
        // getActivityId(false) yields the registration id the player and sync use for this asset.
        assertEquals("OWD-PLP-kd1", section.assets[0].getActivityId(false))
        // The hero image is fetched once into files/images.
        assertEquals(File(context.filesDir, "images/owd.png").path, info.heroPath)
        // The image was actually written, not just given a path.
        assertTrue(File(info.heroPath).length() > 0)
        // The local hero path is written back into the stored course info.
        assertEquals(info.heroPath, storage.courseInfos[0].heroPath)
    }

    @Test
    fun courseContentsOfACourseNotStoredAreAnError() {
        signIn()
        // The same course requested in en-US ends in ERROR.
        val result = awaitValue(repository.getMoreCourseInfo("OWD-PLP", "PLP", "en-US")) { final(it) }
        assertEquals(Status.ERROR, result.status)
    }

    @Test
    fun noCoursesAnEntitlementErrorOrNoNetworkLoadNothing() {
        // This user's affiliate id is 1002, which has no entitlements.
        signIn("newdiver@example.com", "FirstDive2!")
        // No entitlements: the portal answers with no body.
        assertEquals(false, awaitValue(repository.loadCourseInfos("1002")) { final(it) }.data)
        // An entitlement error.
        assertEquals(false, awaitValue(repository.loadCourseInfos("9999")) { final(it) }.data)
        // Neither failure leaves course infos in storage.
        assertTrue(storage.courseInfos.isEmpty())

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Without a network the result is already set when read, success(false), with no request
        // made.
        val offline = repository.loadCourseInfos("1002").value!!
        assertEquals(Resource.success(false), offline)
    }

    @Test
    fun onlineAssetsNeedTheStoredBasicCredentials() {
        signIn()
        val assets = awaitValue(repository.getOnlineAssets("en-US")) { final(it) }.data!!
        // Asset registration ids are compared in the order the server returns them.
        assertEquals(listOf("AOW-KD7-deep", "AOW-KD7-nav", "AOW-KD7-night"), assets.map { it.registration_id })

        // Only the stored Basic credentials change; the token stays valid, so the ERROR comes from
        // the Basic auth check.
        storage.basicAuth = Base64.encodeToString("diver@example.com:wrong".toByteArray(), Base64.NO_WRAP)
        assertEquals(Status.ERROR, awaitValue(repository.getOnlineAssets("en-US")) { final(it) }.status)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheRequestRetried() {
        // A negative lifetime makes TestServer issue tokens that are already expired; it is
        // restored before the load, so the refreshed tokens are valid.
        TestServer.setTokenLifetime(-60)
        val expired = signIn()
        TestServer.setTokenLifetime(3600)
        assertEquals(true, awaitValue(repository.loadCourseInfos("1001")) { final(it) }.data)
        // The request only succeeds after a refresh: the id token is replaced and the refresh
        // token is kept.
        assertNotEquals(expired.idToken, storage.token.idToken)
        assertEquals(expired.refreshToken, storage.token.refreshToken)
    }

    @Test
    fun aFailedRefreshSignsInAgainWithTheStoredUser() {
        TestServer.setTokenLifetime(-60)
        signIn()
        // apply changes the stored token object and the assignment writes it back, leaving a
        // refresh token the server rejects.
        storage.token = storage.token.apply { refreshToken = "unknown" }
        TestServer.setTokenLifetime(3600)
        assertEquals(true, awaitValue(repository.loadCourseInfos("1001")) { final(it) }.data)
        // The refresh failed, so a new sign-in with the stored user replaced the whole token,
        // refresh token included.
        assertNotEquals("unknown", storage.token.refreshToken)
    }

    @Test
    fun whenNeitherRefreshNorSignInWorksTheAppIsToldToRestart() {
        TestServer.setTokenLifetime(-60)
        signIn()
        storage.token = storage.token.apply { refreshToken = "unknown" }
        // With a rejected refresh token and a wrong password, both recovery steps fail; the
        // lifetime also stays negative.
        storage.password = "changed"
        assertEquals(false, awaitValue(repository.loadCourseInfos("1001")) { final(it) }.data)
        val broadcasts = shadowOf(context).broadcastIntents.map { it.action }
        // The app is then asked to restart through a broadcast with this action.
        assertTrue(broadcasts.contains("ACTION_RESTART_ACTIVITY"))
    }
}
