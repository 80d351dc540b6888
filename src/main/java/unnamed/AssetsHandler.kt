package unnamed

import com.beltenix.paditraining.api.response.GetAssetsResponse

/** Turns the assets answer into a Resource, as the course details answer is turned. */
typealias AssetsHandler = CourseDetailsResultLambda<GetAssetsResponse>
