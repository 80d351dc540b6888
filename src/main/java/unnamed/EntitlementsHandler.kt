package unnamed

import com.beltenix.paditraining.api.response.GetEntitlementsResponse

/** Turns the entitlements answer into a Resource, as the course details answer is turned. */
typealias EntitlementsHandler = CourseDetailsResultLambda<GetEntitlementsResponse>
