package teacher

import java.io.Serializable

class CourseTeacherResponse : Serializable
